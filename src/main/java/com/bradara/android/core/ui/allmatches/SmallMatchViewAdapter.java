/*
 * Feeds a list of match wrappers into a RecyclerView of SmallMatchView rows, ordered by
 * MatchWrapperHelper's live-filter sort. The constructor derives a shared colour from the first
 * match's competition, subscribes to the optional update observable, counts live matches and sorts
 * before handing the list to the base adapter. Later updates re-sort and animate only when the
 * number of live matches changes. Recycled rows are reset before reuse.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.ui.adapter.AnimatedAdapter;

import java.util.List;

public class SmallMatchViewAdapter extends AnimatedAdapter<MatchWrapper, SmallMatchViewAdapter.ViewHolder> implements MatchUpdateObserver {

    /**
     * Holds the caller's list object itself, which the constructor and onMatchUpdated pass to
     * sortForLiveFilter and then to the base adapter.
     */
    public final List<MatchWrapper> matchWrappers;
    public final MatchUpdateObservable matchUpdateObservable;
    public final boolean displayShareIcon;

    /**
     * Stays null when the list is empty, when the context is null, or when the first match's
     * competition is not in the supported list; every row then gets null as its pre/post colour.
     */
    @ColorInt
    @Nullable
    public Integer generalLightColorInt = null;

    /**
     * Live count recorded at the last sort; onMatchUpdated compares a fresh count against it to
     * decide whether to reorder.
     */
    public int liveMatchCount;

    public SmallMatchViewAdapter(@Nullable Context context, @NonNull List<MatchWrapper> matchWrappers, @Nullable MatchUpdateObservable matchUpdateObservable, boolean displayShareButton) {
        this.matchWrappers = matchWrappers;
        this.matchUpdateObservable = matchUpdateObservable;
        this.displayShareIcon = displayShareButton;

        if (!matchWrappers.isEmpty()) {
            final List<Competition> supportedCompetitionList = UefaCoreConfiguration.get().getSupportedCompetitionList();

            final MatchWrapper firstMatch = matchWrappers.get(0);
            final Competition competition = CompetitionHelper.getCompetition(supportedCompetitionList, firstMatch.getCompetitionId());
            if (competition != null && context != null) {
                generalLightColorInt = ContextCompat.getColor(context, competition.getTextColor());
            }
        }

        if (matchUpdateObservable != null) {
            matchUpdateObservable.addAllMatchesObserver(this);
        }

        liveMatchCount = MatchWrapperHelper.liveMatchCount(matchWrappers);
        MatchWrapperHelper.sortForLiveFilter(matchWrappers);
        setItemList(matchWrappers);
    }

    /**
     * Linear scan that compares ids with equals and keeps going after a hit; it throws if the
     * given wrapper's id is null.
     */
    private boolean containsMatchWrapperInList(@NonNull final MatchWrapper matchWrapper) {
        boolean wasFound = false;
        for (MatchWrapper mw : this.matchWrappers) {
            if (matchWrapper.getId().equals(mw.getId())) {
                wasFound = true;
            }
        }

        return wasFound;
    }

    /**
     * Observer: implementation
     * re-order our list if one of the matches became/returned 'live'
     */
    @Override
    public void onMatchUpdated(@Nullable MatchWrapper matchWrapper) {
        // Recounts live matches from the held list. For example, a stored count of 2 and a recount
        // of 3 leads to a re-sort and an animated update, while a change that leaves the count at
        // 2 causes no reorder. Null wrappers and wrappers whose id is not in this list are
        // ignored.
        final boolean hasLiveCountChanged = liveMatchCount != MatchWrapperHelper.liveMatchCount(matchWrappers);
        if (matchWrapper != null && hasLiveCountChanged && containsMatchWrapperInList(matchWrapper)) {
            liveMatchCount =  MatchWrapperHelper.liveMatchCount(matchWrappers);
            MatchWrapperHelper.sortForLiveFilter(matchWrappers);
            setItemListAnimated(matchWrappers);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // isLast is true only for the final entry of the base adapter's itemList.
        holder.bind(itemList.get(position), position == itemList.size() - 1);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row is a new SmallMatchView that receives the same colour and
        // share-icon setting.
        final SmallMatchView smallMatchView = new SmallMatchView(parent.getContext());
        smallMatchView.setPrePostColor(generalLightColorInt);
        smallMatchView.displayShareIcon(displayShareIcon);

        return new ViewHolder(smallMatchView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(SmallMatchView smallMatchView) {
            super(smallMatchView);
        }

        public void bind(final MatchWrapper matchWrapper, final boolean isLast) {
            final SmallMatchView smallMatchView = (SmallMatchView) this.itemView;
            smallMatchView.display(matchWrapper, matchUpdateObservable, isLast);
        }

        public void resetViews() {
            final SmallMatchView smallMatchView = (SmallMatchView) this.itemView;
            smallMatchView.resetViews();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Resetting after the base handling means a reused row starts from its reset state rather
        // than showing the previous match.
        holder.resetViews();
    }
}
