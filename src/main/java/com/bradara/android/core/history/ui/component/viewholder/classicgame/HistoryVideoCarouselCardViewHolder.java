/*
 * Inflates a carousel card with a title and a horizontal RecyclerView of video cards. bind sets
 * the title, colours the explore text with exploreVideosColor and installs a new VideosAdapter
 * over the carousel's teasers. Each VideoCardViewHolder gets its own teaser plus the whole list.
 */
package com.bradara.android.core.history.ui.component.viewholder.classicgame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryVideoCarouselCardViewModelImpl;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.VideoCardViewHolder;

import java.util.List;

/**
 * A carousel of videos under its title, each a video card that plays in the queue of the others.
 */
public class HistoryVideoCarouselCardViewHolder extends BaseViewHolder {

    // Bound by HistoryVideoCarouselCardViewHolder_ViewBinding.
    public TextView exploreVideosText;
    public RecyclerView recyclerView;
    public TextView titleView;
    /**
     * Applied to exploreVideosText on each bind, not once at creation.
     */
    @ColorInt
    public int exploreVideosColor;

    public HistoryVideoCarouselCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // Uses recyclerView right after super returns, so the views must already be bound by then.
        // The layout manager is set once per holder, not per bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @NonNull
    public static HistoryVideoCarouselCardViewHolder create(@NonNull ViewGroup parent) {
        return new HistoryVideoCarouselCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_history_video_carousel, parent, false));
    }

    public void bind(@NonNull HistoryVideoCarouselCardViewModelImpl carousel) {
        titleView.setText(carousel.getTitle());
        exploreVideosText.setTextColor(exploreVideosColor);
        // A fresh adapter per bind replaces the one a recycled holder had; the teaser list is held
        // as given, not copied.
        recyclerView.setAdapter(new VideosAdapter(carousel.getItems()));
    }

    static class VideosAdapter extends RecyclerView.Adapter<VideoCardViewHolder> {

        @NonNull
        private final List<FeedItemTeaser> videos;

        VideosAdapter(@NonNull List<FeedItemTeaser> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return VideoCardViewHolder.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoCardViewHolder holder, int position) {
            // Passes the full list with each teaser, so every card receives all of the carousel's
            // teasers, not only its own.
            holder.displayFeedItemTeaser(videos.get(position), videos);
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
