/*
 * Supplies shuffled nominee pages to a NomineesViewPager. The constructor attaches the adapter to
 * the pager, and setGotwPoll copies and shuffles the poll's nominees, then signals a data change.
 * Each page is a GotwNomineePagerItem inflated and filled for one nominee. The page object
 * returned is the view itself, so view identity is how pages are matched.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.support.v4.view.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;

import i.a.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GotwNomineesAdapter extends aa {

    private GotwPoll gotwPoll;
    /**
     * A private copy of the nominees, so shuffling leaves the poll's own list in its order.
     */
    private final List<GotwPoll.Nominee> nominees = new ArrayList<>();

    public GotwNomineesAdapter(NomineesViewPager viewPager) {
        // With a null pager the adapter is built but never attached, and a message is passed to
        // a_2.c.
        if (viewPager != null) {
            viewPager.setAdapter(this);
        } else {
            a_2.c("GotwNomineesAdapter: viewPager was null");
        }
    }

    /**
     * gotwPoll must be non-null; each call clears and refills the list, so the order changes on
     * every call, e.g. nominees A, B, C may come back as C, A, B.
     */
    public void setGotwPoll(GotwPoll gotwPoll) throws IllegalArgumentException {
        this.gotwPoll = gotwPoll;
        nominees.clear();
        for (GotwPoll.Nominee nominee : gotwPoll.getNominees()) {
            nominees.add(nominee);
        }
        Collections.shuffle(nominees);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PollGoal pollGoal = PollGoal.create(gotwPoll, nominees.get(position));
        GotwNomineePagerItem item = (GotwNomineePagerItem) LayoutInflater.from(container.getContext())
                .inflate(R.layout.card_gotw_nominee_details, container, false);
        // A null PollGoal still adds an empty card, so the number of pages stays equal to
        // getCount.
        if (pollGoal != null) {
            item.displayContent(pollGoal);
        }
        container.addView(item);
        return item;
    }

    @Override
    public int getCount() {
        return nominees.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
