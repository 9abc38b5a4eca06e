/*
 * Supplies the SmallMatchView cards of one day's list and keeps live matches ordered. At
 * construction it registers with the MatchUpdateObservable for all matches and sorts its list with
 * MatchWrapper.sortForLiveFilter. It re-sorts with animation whenever an update changes how many
 * of its matches are live. Each bound card registers separately for its own match.
 */
package com.bradara.ucl.ui.allmatches;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.ui.adapter.AnimatedAdapter;

import java.util.List;

public class SmallMatchViewAdapter extends AnimatedAdapter<MatchWrapper, SmallMatchViewAdapter.ViewHolder> implements MatchUpdateObserver {

    private final MatchUpdateObservable matchUpdateObservable;
    private final List<MatchWrapper> matchWrappers;
    private int liveMatchCount;

    public SmallMatchViewAdapter(List<MatchWrapper> matchWrappers, MatchUpdateObservable matchUpdateObservable) {
        this.matchWrappers = matchWrappers;
        this.matchUpdateObservable = matchUpdateObservable;
        matchUpdateObservable.addAllMatchesObserver(this);

        // The live count is taken as the baseline that onMatchUpdated compares against. The
        // adapter keeps the caller's list reference rather than a copy.
        liveMatchCount = MatchWrapper.liveMatchCount(matchWrappers);
        MatchWrapper.sortForLiveFilter(matchWrappers);

        setItemList(matchWrappers);
    }

    @Override
    public SmallMatchViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(new SmallMatchView(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(SmallMatchViewAdapter.ViewHolder holder, int position) {
        holder.bind(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        // Counts over the adapter's own list, so this relies on the wrappers in it already
        // reflecting the update. For example, with a baseline of 2 live matches and one match
        // ending, the count is 1: the list is re-sorted and animated, and the baseline becomes 1.
        // A null match or an unchanged count does nothing.
        boolean sortList = liveMatchCount != MatchWrapper.liveMatchCount(matchWrappers);

        if (matchWrapper != null && sortList) {
            liveMatchCount = MatchWrapper.liveMatchCount(matchWrappers);
            MatchWrapper.sortForLiveFilter(matchWrappers);
            setItemListAnimated(matchWrappers);
        }
    }

    public class ViewHolder extends RecyclerView.w {

        public ViewHolder(SmallMatchView itemView) {
            super(itemView);
            // A holder is never put back for reuse at another position, so each card keeps drawing
            // the match it was bound to.
            setIsRecyclable(false);
        }

        public void bind(MatchWrapper matchWrapper) {
            ((SmallMatchView) itemView).display(matchWrapper, matchUpdateObservable);
        }
    }

}
