/*
 * Shows a fixed header row wherever the more-menu list holds a NavigationDrawerHeader. The
 * delegate claims only those entries and inflates the header layout for them. Because the header
 * carries no data, binding does nothing and the row shows only what the layout itself contains.
 */
package com.bradara.ucl.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.List;

public class NavigationDrawerHeaderDelegate extends AbsListItemAdapterDelegate<NavigationDrawerHeaderDelegate.NavigationDrawerHeader, NavigationBaseItem, NavigationDrawerHeaderDelegate.ViewHolder> {

	@Override
	public boolean isForViewType(@NonNull NavigationBaseItem item, @NonNull List<NavigationBaseItem> items, int position) {
		return item instanceof NavigationDrawerHeader;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		return ViewHolder.create(parent);
	}

	/**
	 * Nothing to bind, since NavigationDrawerHeader has no fields.
	 */
	@Override
	public void onBindViewHolder(@NonNull NavigationDrawerHeader item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {

	}

	public static class ViewHolder extends BaseViewHolder {

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@NonNull
		public static ViewHolder create(@NonNull ViewGroup parent) {
			final View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.navigation_drawer_header, parent, false);
			return new ViewHolder(view);
		}

	}

	/**
	 * Carries no data; placing an instance in the list is what produces a header row at that
	 * position.
	 */
	public static class NavigationDrawerHeader implements NavigationBaseItem {

	}
}
