/*
 * Renders more-menu rows for list entries that are NavigationItemDelegate instances.
 * onBindViewHolder calls ViewHolder.bind, which sets the row id, the group-based text size, the
 * uppercased title, the icon, the tint and the click handler. It then shows the small divider when
 * the item's group number is higher than that of the row above. onViewRecycled undoes what bind
 * set, so a reused row carries no old state.
 */
package com.bradara.ucl.ui.drawer;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.LetterSpacingTextView;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.ui.drawer.itemdelegate.NavigationItemDelegate;

import java.util.List;

public class MoreMenuItemDelegate extends AdapterDelegate<List<NavigationBaseItem>> {

	@Override
	public boolean isForViewType(@NonNull List<NavigationBaseItem> items, int position) {
		// Only NavigationItemDelegate entries are claimed here; header entries fall to the header
		// delegate.
		return items.get(position) instanceof NavigationItemDelegate;
	}

	@Override
	public void onBindViewHolder(@NonNull List<NavigationBaseItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
		if (items.get(position) instanceof NavigationItemDelegate) {
			final NavigationItemDelegate item = (NavigationItemDelegate) items.get(position);
			final ViewHolder viewHolder = (ViewHolder) holder;
			viewHolder.bind(item);

			// A divider separates the first item of a new group from the previous one.
			if (position != 0 && items.get(position - 1) instanceof NavigationItemDelegate) {
				if (item.getGroup() > ((NavigationItemDelegate) items.get(position - 1)).getGroup()) {
					viewHolder.showDividier();
				}
			}
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		return ViewHolder.create(parent);
	}

	public static class ViewHolder extends BaseViewHolder {

		@BindView(R.id.item_navigation_drawer_title) public LetterSpacingTextView titleView;
		@BindView(R.id.item_navigations_drawer_icon) public ImageView iconView;
		@BindView(R.id.item_navigation_drawer_small_extra_divider) public View smallExtraDivider;

		@BindDimen(R.dimen.drawer_item_text_size_primary) public int primaryTextSize;
		@BindDimen(R.dimen.drawer_item_text_size_secondary) public int secondaryTextSize;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@NonNull
		public static ViewHolder create(@NonNull ViewGroup parent) {
			final View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.navigation_drawer_item, parent, false);
			return new ViewHolder(view);
		}

		public void bind(@NonNull final NavigationItemDelegate item) {
			itemView.setId(item.getAutomationTestViewId());
			// Rows in the MoreMenuFragment.FIRST_ITEM group get the primary size; every other
			// group gets the secondary size.
			if (item.getGroup() == MoreMenuFragment.FIRST_ITEM) {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
			} else {
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
			}

			String title = item.getTitle().toUpperCase();
			// Letter spacing of 0.1 applies only when the champions-league check passes; otherwise
			// letters are not spaced.
			if (CompetitionHelper.isChampionsLeague()) {
				titleView.setTextWithSpaces(title, 0.1f);
			} else {
				titleView.setTextWithSpaces(title, 0f);
			}

			iconView.setImageResource(item.getImageResource());
			final int tintRes = item.getTintColor();
			// getTintColor gives a color resource id, resolved here to one color int used for both
			// the title and the icon tint.
			final int tintColor = ContextCompat.getColor(getContext(), tintRes);

			titleView.setTextColor(tintColor);
			ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(tintColor));

			// Hidden on every bind because onBindViewHolder shows it only after bind returns, and
			// only for the first row of a new group.
			smallExtraDivider.setVisibility(View.GONE);

			// The activity is looked up at click time; if none is found, the tap does nothing.
			itemView.setOnClickListener(v -> {
				BaseActivity baseActivity = getBaseActivity();
				if(baseActivity!=null){
					item.onSelected(baseActivity);
				}
			});
		}

		@Override
		public void onViewRecycled() {
			super.onViewRecycled();

			titleView.setText(null);
			// Restores the primary size as the neutral state until the next bind picks the size.
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
			// Resource 0 clears the previous icon.
			iconView.setImageResource(0);
			smallExtraDivider.setVisibility(View.GONE);
			itemView.setOnClickListener(null);
		}

		private void showDividier() {
			smallExtraDivider.setVisibility(View.VISIBLE);
		}

	}
}
