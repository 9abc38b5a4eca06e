/*
 * Supplies the poll result rows to a RecyclerView using a single view type. setList stores the
 * caller's list reference as is. It reports all items as inserted when the previous list was
 * empty, and otherwise reports a full data change. onBindViewHolder displays each goal and hides
 * the separator only on the last row.
 */
package com.bradara.ucl.ui.goaloftheweek.pollresults;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;

import java.util.ArrayList;
import java.util.List;

public class PollResultsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int ITEM_VIEWTYPE_GOAL = 1;

    private List<PollGoal> goals = new ArrayList<>();

    /**
     * A null list is rejected with IllegalArgumentException. Later changes the caller makes to the
     * stored list are not reported to the RecyclerView.
     */
    public void setList(List<PollGoal> goals) {
        if (goals == null) {
            throw new IllegalArgumentException("List of goals was null.");
        }

        // For example, going from empty to 4 goals reports positions 0 to 3 as inserted.
        if (this.goals.size() == 0) {
            this.goals = goals;
            notifyItemRangeInserted(0, goals.size());
        } else {
            this.goals = goals;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEWTYPE_GOAL:
                return PollResultItemViewHolder.create(parent);
            default:
                // This branch is not reached while getItemViewType returns ITEM_VIEWTYPE_GOAL for
                // every position.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        if (holder instanceof PollResultItemViewHolder) {
            ((PollResultItemViewHolder) holder).displayItem(goals.get(position));
            // The last position gets no separator. Every other row sets it visible again, because
            // rows are reused at different positions.
            if (position == goals.size() - 1) {
                ((PollResultItemViewHolder) holder).showSeparator(false);
            } else {
                ((PollResultItemViewHolder) holder).showSeparator(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEWTYPE_GOAL;
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

}
