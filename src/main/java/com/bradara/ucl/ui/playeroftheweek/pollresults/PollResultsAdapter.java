/*
 * Feeds the poll-results list with one ResultListItem row per nominee, each bound with the same
 * poll and the nominee at that position. update replaces the nominee contents and asks for a full
 * redraw.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.rest.GenericWeekNominee;
import com.bradara.ucl.rest.GenericWeekPoll;

import java.util.List;

public class PollResultsAdapter extends RecyclerView.a_2<PollResultsAdapter.ViewHolder> {

    private final GenericWeekPoll weekPoll;
    /**
     * The list is held by reference, not copied. update clears and refills this very list, so it
     * must be mutable, and any other holder of it sees the change.
     */
    private final List<GenericWeekNominee> nominees;

    public PollResultsAdapter(GenericWeekPoll weekPoll, List<GenericWeekNominee> nominees) {
        this.weekPoll = weekPoll;
        this.nominees = nominees;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ResultListItem resultListItem = new ResultListItem(viewGroup.getContext());
        return new ViewHolder(resultListItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(weekPoll, nominees.get(position));
    }

    @Override
    public int getItemCount() {
        return nominees.size();
    }

    public void update(List<GenericWeekNominee> nominees) {
        this.nominees.clear();
        this.nominees.addAll(nominees);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.w{

        public ViewHolder(ResultListItem itemView) {
            super(itemView);
        }

        public void bind(GenericWeekPoll weekPoll, GenericWeekNominee nominee) {
            ((ResultListItem) itemView).displayNominee(weekPoll, nominee);
        }
    }
}
