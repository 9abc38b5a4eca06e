/*
 * Outer card that shows a titled horizontal strip of latest stories. create inflates the card
 * layout, the constructor styles the title and sets up the inner list once, and bind puts in a
 * fresh LatestStoriesItemAdapter for each wrapper. The strip's scroll position is kept in the
 * LatestStoriesWrapper rather than the holder: onViewRecycled saves the layout manager state into
 * it, and the next bind of that wrapper restores it, so the strip keeps its place when the card
 * leaves the screen and comes back.
 */
package com.bradara.android.core.ui.lateststories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItemPaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class LatestStoriesCardViewHolder extends BaseViewHolder {

    public final List<Competition> competitionList = new ArrayList<>();

    @BindView(R.id.latest_stories_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.latest_stories_title)
    public TextView latestStorieTitle;

    public int padding;
    public LatestStoriesWrapper latestStoriesWrapper;

    public LatestStoriesCardViewHolder(View itemView, @ColorInt int titleColor, List<? extends Competition> competitioList) {
        super(itemView);

        padding = itemView.getResources().getDimensionPixelSize(R.dimen.base_padding_half);

        // Turns off nested scrolling so the inner strip does not take part in nested scrolling
        // with the list that contains the card.
        recyclerView.setNestedScrollingEnabled(false);
        latestStorieTitle.setTextColor(titleColor);

        // Copies the competitions so later changes to the caller's list do not reach this holder;
        // every bind hands this copy to the adapter for its competition lookups.
        competitionList.addAll(competitioList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new GameItemPaddingDecoration(padding));
    }

    public static LatestStoriesCardViewHolder create(ViewGroup parent, @ColorInt int titleColor, List<? extends Competition> competitionList) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_latest_stories, parent, false);

        return new LatestStoriesCardViewHolder(view, titleColor, competitionList);
    }

    public void bind(@NonNull LatestStoriesWrapper latestStoriesWrapper, boolean showCompetitionName) {
        this.latestStoriesWrapper = latestStoriesWrapper;
        recyclerView.setAdapter(new LatestStoriesItemAdapter(latestStoriesWrapper.getFeedItemTeaserList(), competitionList, showCompetitionName));

        // Restoring after setAdapter lets the saved position apply to the new items; a wrapper
        // that was never recycled has no state, so its strip starts at the first item.
        if (latestStoriesWrapper.getRecyclerViewState() != null && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(this.latestStoriesWrapper.getRecyclerViewState());
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // Saving here ties the position to the wrapper, not the holder, because this holder may
        // next be bound to a different wrapper.
        if (latestStoriesWrapper != null && recyclerView.getLayoutManager() != null) {
            latestStoriesWrapper.setRecyclerViewState(recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

}
