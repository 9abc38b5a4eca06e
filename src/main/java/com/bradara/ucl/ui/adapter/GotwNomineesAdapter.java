/*
 * Shows one page per goal of a GotwPoll in a nominees pager. The constructor registers the adapter
 * with the pager, and setGotwPoll replaces the poll and calls notifyDataSetChanged.
 * instantiateItem inflates a GotwNomineePagerItem, fills it with a PollGoal built from the poll
 * and the goal at that position, and adds it to the container. The page view itself is the key
 * object, which isViewFromObject compares by identity and destroyItem removes.
 */
package com.bradara.ucl.ui.adapter;

import android.support.v4.view.bo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.ucl.ui.goaloftheweek.nominees.GotwNomineePagerItem;
import com.bradara.ucl.ui.goaloftheweek.nominees.GotwNomineesViewPager;

public class GotwNomineesAdapter extends bo {

    public static final String ERROR_MESSAGE_WRONG_ARGUMENT = "GotwPager must not be null!";
    private static final String TAG = GotwNomineesAdapter.class.getSimpleName();
    private GotwPoll gotwPoll;

    public GotwNomineesAdapter(GotwNomineesViewPager pager) {
        if (pager == null) {
            throw new IllegalArgumentException(ERROR_MESSAGE_WRONG_ARGUMENT);
        }
        // Registering before any poll is set gives an empty pager, because getCount returns 0
        // while gotwPoll is null.
        pager.setAdapter(this);
    }

    public void setGotwPoll(GotwPoll gotwPoll) {
        this.gotwPoll = gotwPoll;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Build the goal for the chosen page. The page stays empty if it cannot be built.
        PollGoal gotwGoal = null;
        try {
            gotwGoal = new PollGoal(gotwPoll, gotwPoll.getGoal(position));
        } catch (IllegalArgumentException e) {
            // Only this exception is caught; the page is still inflated and added, just without
            // content.
            Log.e(TAG, e.getMessage());
        }
        //Inflate layout for contentItem
        final GotwNomineePagerItem pageLayout = (GotwNomineePagerItem )LayoutInflater.from(container.getContext())
                .inflate(R.layout.gotw_nominee_pager_item, container, false);

        if (gotwGoal != null) {
            pageLayout.displayContent(gotwGoal);
        }

        // The layout was inflated with attachToRoot false, so it is added to the container here,
        // exactly once.
        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public int getCount() {
        // Zero when there is no poll or when its goal list is null.
        return gotwPoll != null && gotwPoll.getGoals() != null ? gotwPoll.getGoals().size() : 0;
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
