/*
 * A card holder that shows a weekly poll's nominees as a vertical list sorted by vote percent,
 * highest first. create inflates the results card against the parent without attaching it. Either
 * displayContent overload unwraps its own content type and passes the poll to displayPoll.
 * displayPoll sorts a copy of the nominees and puts a fresh PollResultsAdapter on
 * recyclerViewPlayers, adding the layout manager and divider only on the first display.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.GenericWeekNominee;
import com.bradara.ucl.rest.GenericWeekPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwContentItem;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.playeroftheweek.PotwResultContentItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PollResultsViewHolder extends PotwBaseViewHolder {

    /**
     * This field is not private because PollResultsViewHolder$$ViewBinder assigns and clears it.
     */
    RecyclerView recyclerViewPlayers;
    private PollResultsAdapter pollResultsAdapter;

    private PollResultsViewHolder(View v) {
        super(v);
    }

    public static PollResultsViewHolder create(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_potw_poll_results, parent, false);
        return new PollResultsViewHolder(rootView);
    }

    /**
     * Content that is not a GotwContentItem is ignored, leaving the list unchanged.
     */
    public void displayContent(GotwContent gotwContentItem) {
        if (gotwContentItem instanceof GotwContentItem) {
            GotwContentItem game = (GotwContentItem) gotwContentItem;
            displayPoll(game.getGotwPoll());
        }
    }

    @Override
    public void displayContent(PotwContent potwContentItem) {
        if (potwContentItem instanceof PotwResultContentItem) {
            PotwResultContentItem game = (PotwResultContentItem) potwContentItem;
            displayPoll(game.getWeekPoll());
        }
    }

    private void displayPoll(GenericWeekPoll genericWeekPoll) {
        // A null poll changes nothing, so the recycler keeps showing any poll bound earlier.
        if (genericWeekPoll != null) {

            // Copying into a new list means sorting never reorders the poll's own nominee list. It
            // also gives PollResultsAdapter a mutable list for update.
            List<GenericWeekNominee> sorted = new ArrayList<GenericWeekNominee>();
            sorted.addAll(genericWeekPoll.getNominees());

            //sorting by percentage desc
            Collections.sort(sorted, new Comparator<GenericWeekNominee>() {
                @Override
                public int compare(GenericWeekNominee potwA, GenericWeekNominee potwB) {
                    // Comparing B to A gives descending order, so percents 25 and 40 sort as 40,
                    // then 25.
                    return potwB.getVotePercent().compareTo(potwA.getVotePercent());
                }
            });
            // Layout manager and decoration are set up only once. Later binds of this recycled
            // holder only swap in a new adapter for the poll, so decorations do not stack.
            if (pollResultsAdapter == null) {
                pollResultsAdapter = new PollResultsAdapter(genericWeekPoll, sorted);
                recyclerViewPlayers.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerViewPlayers.addItemDecoration(new PollResultDividerItemDecoration(getContext()));
                recyclerViewPlayers.setAdapter(pollResultsAdapter);
            } else {
                pollResultsAdapter = new PollResultsAdapter(genericWeekPoll, sorted);
                recyclerViewPlayers.setAdapter(pollResultsAdapter);
            }
        }
    }
}
