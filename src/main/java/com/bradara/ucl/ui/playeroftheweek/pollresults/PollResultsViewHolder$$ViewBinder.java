/*
 * Assigns PollResultsViewHolder's recyclerViewPlayers after the parent card binder's bind, and
 * clears it after the parent's unbind.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class PollResultsViewHolder$$ViewBinder<T extends PollResultsViewHolder> extends
		    FeedItemTeaserCardViewHolder$$ViewBinder<T> {
	@Override
	public void bind(final a_2.b_2 finder, final T target, Object source) {
		super.bind(finder, target, source);

		// The cast fails at bind time if this id in the card layout is not a RecyclerView.
		target.recyclerViewPlayers = (RecyclerView) finder.a(
				(View)finder.a(source, R.id.potw_poll_result_recycler, "field 'recyclerViewPlayers'"), 
				R.id.potw_poll_result_recycler, "field 'recyclerViewPlayers'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.recyclerViewPlayers = null;
	}
}
