/*
 * Card holder that shows a GotwPoll's results as a vertical list. displayContent ignores content
 * that is not a GotwPoll. It sets a linear layout manager with no item animator and creates the
 * adapter only on the first call. It then passes the adapter a freshly built list of PollGoal
 * entries. createListFromPoll wraps each goal of the poll and drops any goal the PollGoal
 * constructor rejects.
 */
package com.bradara.ucl.ui.goaloftheweek.pollresults;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.Goal;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.ucl.ui.interfaces.GotwContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PollResultsViewHolder extends GotwBaseViewHolder {

    RecyclerView resultList;

    PollResultsAdapter adapter;

    public static PollResultsViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_gotw_pollresults, parent, false);
        return new PollResultsViewHolder(view);
    }

    public PollResultsViewHolder(View itemView) {
        super(itemView);
    }

    private void setLayoutManager(Context context) {
        resultList.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, updates from setList appear without change animations.
        resultList.setItemAnimator(null);
    }

    @Override
    public void displayContent(GotwContent content) {
        if (content != null && content instanceof GotwPoll) {
            // This runs on every display call, so each call replaces the previous layout manager
            // with a new one.
            setLayoutManager(resultList.getContext());
            if (adapter == null) {
                adapter = new PollResultsAdapter();
                resultList.setAdapter(adapter);
            }
            adapter.setList(createListFromPoll((GotwPoll) content));
        }
    }

    private List<PollGoal> createListFromPoll(GotwPoll poll) {
        // When the poll has no goal list, this empty immutable list goes to the adapter and the
        // result list shows no rows.
        List<PollGoal> goals = Collections.emptyList();

        if (poll.getGoals() != null) {
            goals = new ArrayList<>(poll.getGoals().size());

            for (Goal goal : poll.getGoals()) {
                try {
                    // Goals that PollGoal rejects with IllegalArgumentException are skipped, so
                    // the result can be shorter than poll.getGoals().
                    goals.add(new PollGoal(poll, goal));
                } catch (IllegalArgumentException exception) {
                    // Invalid goal, cannot be used in the poll result list.
                }
            }
        }

        return goals;
    }
}
