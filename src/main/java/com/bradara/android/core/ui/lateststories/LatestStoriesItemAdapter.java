/*
 * Adapter for the horizontal story strip, where each position is one FeedItemTeaser shown in a
 * LatestStoriesItemView built in code instead of inflated. Binding looks up the teaser's
 * competition by its id in the competition list and passes the teaser, that competition and the
 * show-name flag to the view. On recycling the view resets itself, so no image load, text or click
 * listener carries over to the next teaser.
 */
package com.bradara.android.core.ui.lateststories;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.ArrayList;
import java.util.List;

public class LatestStoriesItemAdapter extends RecyclerView.Adapter<LatestStoriesItemAdapter.ViewHolder> {

    public final List<FeedItemTeaser> feedItemTeaserList = new ArrayList<>();
    public final List<Competition> competitionList = new ArrayList<>();
    public final boolean showCompetitionName;

    public LatestStoriesItemAdapter(List<FeedItemTeaser> feedItemTeaserList, List<? extends Competition> competitionList,
                                    boolean showCompetitionName) {
        // Copies both lists so the item count and competition lookups stay fixed for this
        // adapter's lifetime, even if the caller's lists change later.
        this.feedItemTeaserList.addAll(feedItemTeaserList);
        this.competitionList.addAll(competitionList);
        this.showCompetitionName = showCompetitionName;
    }

    @Override
    public int getItemCount() {
        return feedItemTeaserList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bindFeedItemTeaser accepts a null competition; LatestStoriesItemView then skips the
        // divider colour and competition name.
        holder.bindFeedItemTeaser(feedItemTeaserList.get(position),
                CompetitionHelper.getCompetition(competitionList,
                        feedItemTeaserList.get(position).getTeaser().getCompetitionId()), showCompetitionName);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new LatestStoriesItemView(parent.getContext()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(LatestStoriesItemView itemView) {
            super(itemView);
        }

        public void bindFeedItemTeaser(@NonNull final FeedItemTeaser feedItemTeaser, @Nullable final Competition competition,
                                       boolean showCompetitionName) {
            ((LatestStoriesItemView) itemView).bind(feedItemTeaser, competition, showCompetitionName);
        }

        public void resetViews() {
            ((LatestStoriesItemView) itemView).resetViews();
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // The reset cancels the pending image request and clears the click listener and gallery
        // teaser, so a late gallery load is ignored.
        super.onViewRecycled(holder);

        holder.resetViews();
    }
}
