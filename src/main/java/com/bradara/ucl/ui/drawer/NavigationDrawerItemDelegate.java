/*
 * Renders the drawer's menu entries. It claims each list position that holds a
 * NavigationItemDelegate, inflates a row for it, and binds the title, icon, text size and
 * highlight. A tap first opens the entry on the row's activity and then reports the adapter
 * position and selectability to the listener, which moves the highlight. A small divider appears
 * above a row whose group number is higher than that of the row before it. Each bind sets text
 * size, background and divider visibility again, and recycling clears the row, so reused views do
 * not carry old state.
 */
package com.bradara.ucl.ui.drawer;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class NavigationDrawerItemDelegate extends AdapterDelegate<List<NavigationBaseItem>> {

    /**
     * Receives each row tap after the item has already opened itself.
     */
    private final OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {

        /**
         * Called when an item was selected
         *
         * @param position   of the menu item that was pressed
         * @param selectable whether the selected menu item represents a selectable item (i.e. it does not represent a header)
         */
        void onItemSelected(int position, boolean selectable);
    }

    public NavigationDrawerItemDelegate(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<NavigationBaseItem> items, int position) {
        // Header items fail this test and are left to the other delegate.
        return items.get(position) instanceof NavigationItemDelegate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull List<NavigationBaseItem> items,
            int position,
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull List<Object> payloads
            ) {
        if (items.get(position) instanceof NavigationItemDelegate) {
            NavigationItemDelegate menuItem = (NavigationItemDelegate) items.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(menuItem, onItemSelectedListener);

            // This runs after bind has hidden the divider, so the divider is only shown when it
            // applies now. For example, groups 1, 1, 2 at positions 1, 2, 3 show a divider only at
            // position 3. Position 0 and rows directly after a header never get one.
            if (position != 0
                    && items.get(position - 1) instanceof NavigationItemDelegate
                    && menuItem.getGroup() > ((NavigationItemDelegate) items.get(position - 1)).getGroup()) {
                viewHolder.showDividier();
            }
        }
    }

    protected static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_navigation_drawer_title)
        LetterSpacingTextView titleView;
        @BindView(R.id.item_navigations_drawer_icon)
        ImageView iconView;
        @BindView(R.id.item_navigation_drawer_small_extra_divider)
        View smallExtraDivider;
        @BindDimen(R.dimen.drawer_item_text_size_primary)
        int primaryTextSize;
        @BindDimen(R.dimen.drawer_item_text_size_secondary)
        int secondaryTextSize;

        /**
         * Creates a ViewHolder to be assigned to a concrete view of a {@link android.support.v7.widget.RecyclerView}.
         *
         * @param view that should present a navigation drawer item
         */
        private ViewHolder(View view) {
            super(view);
        }

        public static ViewHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.navigation_drawer_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onViewRecycled() {
            super.onViewRecycled();

            titleView.setText(null);
            // Resets to the primary size and clears the click listener, so a recycled row cannot
            // report a tap for its old item.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
            iconView.setImageResource(0);
            smallExtraDivider.setVisibility(View.GONE);

            itemView.setOnClickListener(null);
        }

        public void bind(final NavigationItemDelegate menuItem, final OnItemSelectedListener onItemSelectedListener) {
            // The row's view id is replaced with the item's id on every bind.
            itemView.setId(menuItem.getAutomationTestViewId());
            // A group equal to FIRST_ITEM (1) gets the primary size, and any other group, for
            // example 2, gets the secondary size.
            if (menuItem.getGroup() == NavigationDrawerFragment.FIRST_ITEM) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,primaryTextSize);
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,secondaryTextSize);
            }

            // toUpperCase is called without a locale, so the device's default locale decides the
            // upper-casing.
            String menuTitle = getContext().getString(menuItem.getTitle(getContext())).toUpperCase();

            if (CompetitionHelper.isChampionsLeague()) {
                // Champions League builds pass a letter spacing of 0.1f, and others pass 0.0f.
                titleView.setTextWithSpaces(menuTitle, 0.1f);
            } else {
                titleView.setTextWithSpaces(menuTitle, 0.0f);
            }

            iconView.setImageResource(menuItem.getImageResource());

            if (menuItem.isActivated()) {
                itemView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                // Active rows get a white background at alpha 25 of 255. Inactive rows are
                // transparent, and their alpha is reset to 255 so a row that was active before
                // does not keep the faint alpha on its background.
                itemView.getBackground().setAlpha(25);
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT);
                itemView.getBackground().setAlpha(255);
            }

            smallExtraDivider.setVisibility(View.GONE);

            // The item is opened on the host activity first and the listener is told second.
            // getAdapterPosition is read at click time, so it reflects any moves since binding.
            // Without a BaseActivity, neither step runs.
            itemView.setOnClickListener(view -> {
                BaseActivity activity = getBaseActivity();
                if (activity != null) {
                    menuItem.onSelected(activity);
                    onItemSelectedListener.onItemSelected(
                            getAdapterPosition(),
                            menuItem.isSelectable()
                    );
                }
            });
        }

        private void showDividier() {
            smallExtraDivider.setVisibility(View.VISIBLE);
        }
    }
}
