/*
 * Shows a poll's nominees in a feed card. create inflates the card layout. displayContent accepts
 * only a PotwNomineesContentItem: it clears and sets a white title, keeps the item's week poll,
 * and calls setupViewPager to hand the poll to the pager adapter and link the page indicator. The
 * adapter is made once per holder and reused on later binds, so rebinding a recycled holder only
 * swaps its nominee list.
 */
package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.goaloftheweek.nominees.NomineesViewPager;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.playeroftheweek.PotwNomineesContentItem;
import com.bradara.ucl.ui.view.CirclePageIndicator;

public class PotwNomineesViewHolder extends PotwBaseViewHolder
{

	protected NomineesViewPager viewPager;
	protected TextView potwEventText;
	protected CirclePageIndicator indicator;

	private PotwNomineesAdapter nomineesAdapter;
	private WeekPoll weekPoll;

	public PotwNomineesViewHolder(View itemView)
	{
		super(itemView);
	}

	/**
	 * Creates view holder instance from layout for nominees
	 *
	 * @param parent View group
	 *
	 * @return Created view holder
	 */
	public static PotwNomineesViewHolder create(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.card_potw_nominees_view, parent, false);
		return new PotwNomineesViewHolder(view);
	}

	@Override
	public void displayContent(PotwContent potwContent)
	{
		// Null or any other content type is ignored, leaving the card as it was last bound.
		if (potwContent != null && potwContent instanceof PotwNomineesContentItem)
		{
			//reset views
			resetViews();

			//set data
			weekPoll = ((PotwNomineesContentItem) potwContent).getWeekPoll();

			//display event name
			potwEventText.setTextColor(Color.WHITE);
			potwEventText.setText(itemView.getResources().getString(R.string.potw_item_card_nominees_title));
			//update indicator icons
			indicator.setIndicatorActiveDrawable(R.drawable.circle_indicator_white_active);
			//set data to view pager
			setupViewPager();
		}
	}

	/**
	 * Reset the views
	 */
	private void resetViews()
	{
		// Clears the old title before the new one is set.
		potwEventText.setText(null);
	}

	/**
	 * Setup view pager adapter and indicator
	 */
	private void setupViewPager()
	{
		// The adapter's constructor attaches it to the pager, so creating it once also sets the
		// pager's adapter once. Later binds only call setWeekPoll, which clears the list, refills
		// it and notifies the pager.
		if (nomineesAdapter == null)
		{
			nomineesAdapter = new PotwNomineesAdapter(viewPager);
		}
		nomineesAdapter.setWeekPoll(weekPoll);
		// Runs on every bind, after the adapter already holds the new nominees.
		indicator.setViewPager(viewPager);
	}
}
