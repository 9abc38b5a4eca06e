/*
 * Binds a playlist teaser from the feed to one card: the first video goes to the large card
 * through videoCardViewHolder, the second and third to the two small cards, and the play-all link
 * opens the player at the first video. Every card gets the whole list as its playlist, together
 * with the playlist's screen title. onViewRecycled releases the large card's holder before the
 * base holder.
 */
package com.bradara.android.core.ui.component.featuredvideos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.video.CardVideoView;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.VideoPlaylistTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.component.smallvideocard.SmallVideoCardView;
import com.bradara.android.core.ui.component.videocard.VideoCardViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Card that shows the playlist's first video as a large video card and the second and third as
 * small cards, with a play-all link that plays the whole playlist.
 */
public class FeaturedVideosViewHolder extends FeedItemTeaserCardViewHolder {

    public TextView titleView;
    public CardVideoView autoPlayVideoView;
    public SmallVideoCardView smallVideoLeft;
    public SmallVideoCardView smallVideoRight;
    public TextView playAll;

    @NonNull
    public final VideoCardViewHolder videoCardViewHolder;

    public FeaturedVideosViewHolder(@NonNull View itemView) {
        super(itemView);
        // Built from autoPlayVideoView, so that view must already be set once super(itemView)
        // returns.
        videoCardViewHolder = VideoCardViewHolder.create(autoPlayVideoView);
    }

    @NonNull
    public static FeaturedVideosViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_featured_videos, parent, false);
        return new FeaturedVideosViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // Only playlist teasers may reach this holder; any other teaser makes the cast throw.
        VideoPlaylistTeaser videoPlaylistTeaser = (VideoPlaylistTeaser) feedItemTeaser.getTeaser();
        final String screenTitle = videoPlaylistTeaser.getScreenTitle();
        final ArrayList<ContentTeaser> videos = ContentTeaser.listFromFeedItemTeasers(videoPlaylistTeaser.getVideoTeasers());
        // With an empty playlist the card keeps whatever it showed from its last bind.
        if (videos.isEmpty()) {
            return;
        }
        titleView.setText(screenTitle);
        // The first video fills the large card, with the full list as its playlist.
        videoCardViewHolder.bind(videos.get(0), true, videos, screenTitle);

        // With fewer than three videos both small cards are hidden.
        if (videos.size() >= 3) {
            smallVideoLeft.setVisibility(View.VISIBLE);
            smallVideoRight.setVisibility(View.VISIBLE);
            // Only the second and third videos get small cards; the fourth and later ones are
            // reached only through the playlist.
            smallVideoLeft.setVideoTeaser(videos.get(1), videos, screenTitle);
            smallVideoRight.setVideoTeaser(videos.get(2), videos, screenTitle);
        } else {
            smallVideoLeft.setVisibility(View.GONE);
            smallVideoRight.setVisibility(View.GONE);
        }
        final List<ContentTeaser> playlist = videos;
        // The list is captured as it is at this bind, and a later bind sets a new listener with
        // its own list.
        playAll.setOnClickListener(v -> VideoPlayerActivity.show(ContextHelper.getBaseActivity(v.getContext()), playlist.get(0).getId(), screenTitle, playlist));
    }

    @Override
    public void onViewRecycled() {
        // The large card is released before the base holder does its own recycling.
        videoCardViewHolder.onViewRecycled();
        super.onViewRecycled();
    }
}
