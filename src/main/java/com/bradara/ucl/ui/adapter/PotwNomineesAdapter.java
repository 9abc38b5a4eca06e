/*
 * Shows one page per player of a PotwPoll in a nominees pager. The constructor registers the
 * adapter with the pager, and setPotwPoll swaps the poll and calls notifyDataSetChanged. Each page
 * is an inflated PotwNomineesPagerItem, filled with a PollPlayer for the player at that position.
 * The returned page view is the key that isViewFromObject compares and destroyItem removes.
 */
package com.bradara.ucl.ui.adapter;

import android.support.v4.view.bo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.potw.model.PotwPoll;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.nominees.PotwNomineesPagerItem;
import com.bradara.ucl.ui.playeroftheweek.nominees.PotwNomineesViewPager;

public class PotwNomineesAdapter extends bo {

    public static final String ERROR_MESSAGE_WRONG_ARGUMENT = "GotwPager must not be null!";
    private PotwPoll potwPoll;

    public PotwNomineesAdapter(PotwNomineesViewPager pager) {
        if (pager == null) {
            throw new IllegalArgumentException(ERROR_MESSAGE_WRONG_ARGUMENT);
        }
        pager.setAdapter(this);
    }

    public void setPotwPoll(PotwPoll poll) {
        potwPoll = poll;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //Build the player for the chosen page. The page stays empty if none is found.
        PollPlayer pollPlayer = null;

        // getPlayer checks the position against the list bounds, so a position that is stale after
        // the player list shrinks yields null here.
        if (potwPoll != null && potwPoll.getPlayer(position) != null) {
            pollPlayer = new PollPlayer(potwPoll, potwPoll.getPlayer(position));
        }

        //Inflate layout for contentItem
        final PotwNomineesPagerItem pageLayout = (PotwNomineesPagerItem) LayoutInflater.from(container.getContext())
                .inflate(R.layout.potw_nominees_pager_item, container, false);

        if (pollPlayer != null) {
            pageLayout.displayContent(pollPlayer);
        }

        // The layout was inflated without attaching, so it is added to the container here.
        container.addView(pageLayout);
        return pageLayout;
    }

    @Override
    public int getCount() {
        // Matches the range that getPlayer accepts: positions 0 to size - 1.
        return potwPoll != null && potwPoll.getPlayers() != null ? potwPoll.getPlayers().size() : 0;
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
