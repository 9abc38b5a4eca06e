/*
 * Supplies the nominee cards for a NomineesViewPager. The constructor attaches the adapter to the
 * pager. setWeekPoll replaces the nominee list and notifies the pager. instantiateItem inflates
 * one card per position and fills it from a PollPlayer built from the stored poll and that
 * nominee. Until setWeekPoll runs, the list is empty, so getCount is zero and no page is built.
 */
package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.goaloftheweek.nominees.NomineesViewPager;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;

import i.a.Logger;

import java.util.ArrayList;
import java.util.List;

public class PotwNomineesAdapter extends PagerAdapter
{
	private final List<WeekPoll.WeekNominee> nominees = new ArrayList<>();
	private WeekPoll weekPoll;

	public PotwNomineesAdapter(NomineesViewPager viewPager)
	{
		// A null pager leaves the adapter unattached, and only an error is logged, so its pages
		// are never shown.
		if (viewPager != null)
		{
			viewPager.setAdapter(this);
		}
		else
		{
			Logger.error("PotwNomineesAdapter: viewPager was null");
		}
	}

	public void setWeekPoll(final WeekPoll weekPoll)
	{
		this.weekPoll = weekPoll;
		// Clearing before addAll makes a second poll replace the first instead of appending; a
		// null poll throws at getNominees.
		nominees.clear();
		nominees.addAll(weekPoll.getNominees());
		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		PollPlayer pollPlayer = PollPlayer.create(weekPoll, nominees.get(position), null);
		if (pollPlayer != null && pollPlayer.getWeekNominee().getVideo() == null)
		{
		}

		// The layout's root must be a PotwNomineesPagerItem for this cast. It is inflated without
		// attaching so it can be added explicitly below.
		PotwNomineesPagerItem item = (PotwNomineesPagerItem) LayoutInflater.from(container.getContext()).inflate(R.layout.card_potw_nominee_details, container, false);

		// If no PollPlayer was created, an unfilled card is still added, so every position has a
		// page.
		if (pollPlayer != null)
		{
			item.displayContent(pollPlayer);
		}

		container.addView(item);
		return item;
	}

	@Override
	public int getCount()
	{
		return nominees.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Each page object is the inflated card itself, so identity is the match.
		return (view == object);
	}
}
