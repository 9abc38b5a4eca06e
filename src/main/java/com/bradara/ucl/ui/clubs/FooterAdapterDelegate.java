/*
 * Adapter delegate that handles ClubsGridFooter rows of the clubs grid. It inflates
 * team_grid_footer for each one and shows the footer's legal text in its label. Only the item's
 * type decides the match; its position and the list play no part.
 */
package com.bradara.ucl.ui.clubs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

class FooterAdapterDelegate extends AbsListItemAdapterDelegate
		<ClubsGridFooter, ClubsGridItem, FooterAdapterDelegate.FooterViewHolder> {

	@Override
	protected boolean isForViewType(ClubsGridItem item, List<ClubsGridItem> items, int position) {
		return item instanceof ClubsGridFooter;
	}

	@Override
	public FooterViewHolder onCreateViewHolder(ViewGroup parent) {
		return new FooterViewHolder(parent);
	}

	@Override
	protected void onBindViewHolder(ClubsGridFooter item, FooterViewHolder holder) {
		// The label field is never assigned in this class; the matching ViewBinder sets it.
		holder.teamGridFooterLabel.setText(item.getLegalText());
	}

	static class FooterViewHolder extends BaseViewHolder {

		TextView teamGridFooterLabel;

		private FooterViewHolder(ViewGroup parent) {
			// attachToRoot is false because RecyclerView attaches item views itself.
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_grid_footer, parent, false));
		}
	}
}
