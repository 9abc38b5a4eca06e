/*
 * Adapter delegate for ClubsGridSectionHeader rows of the clubs grid. It inflates
 * team_grid_header_view and shows the header title, hiding the divider when the header is the
 * first row. It implements AdapterDelegate directly, so it reads its item from the list by
 * position.
 */
package com.bradara.ucl.ui.clubs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

class SectionHeaderAdapterDelegate implements AdapterDelegate<List<ClubsGridItem>> {
	@Override
	public boolean isForViewType(List<ClubsGridItem> items, int position) {
		return items.get(position) instanceof ClubsGridSectionHeader;
	}

	@Override
	public RecyclerView.w onCreateViewHolder(ViewGroup parent) {
		return new SectionHeaderViewHolder(parent);
	}

	/**
	 * The casts hold because isForViewType has already matched a ClubsGridSectionHeader at this
	 * position.
	 */
	@Override
	public void onBindViewHolder(List<ClubsGridItem> items, int position, RecyclerView.w holder) {
		((SectionHeaderViewHolder) holder).bind((ClubsGridSectionHeader) items.get(position), position);
	}

	static class SectionHeaderViewHolder extends BaseViewHolder {

		TextView titleView;
		View dividerView;

		private SectionHeaderViewHolder(ViewGroup parent) {
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_grid_header_view, parent, false));
		}

		private void bind(ClubsGridSectionHeader sectionHeader, int position) {
			titleView.setText(sectionHeader.getTitle());

			// A header at position 0 has nothing above it, so its divider is hidden. Every other
			// position sets it visible again, which also resets a recycled holder that had hidden
			// it.
			if (position == 0) {
				dividerView.setVisibility(View.GONE);
			} else {
				dividerView.setVisibility(View.VISIBLE);
			}
		}
	}
}
