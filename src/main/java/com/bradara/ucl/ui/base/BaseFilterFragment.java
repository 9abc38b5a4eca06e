/*
 * Keeps the filter state for a list screen with a right-hand filter drawer, and pushes every
 * change to both the drawer's filter list and the content adapter. Selections live in a sparse
 * array keyed by filter type. Each change rebuilds one flat list from that array, hands the same
 * list object to both adapters, asks the subclass to rebuild its items, then refreshes the badge
 * count. The badge toggles the drawer and registers it with MainActivity so the back button can
 * close it, and the lifecycle methods attach and detach these views.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.filter.FilterAdapter;
import com.bradara.ucl.ui.filter.FilterBadgeView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilterFragment<T extends BaseFilteredAdapter> extends BaseRefreshableListFragment {

    // Specific Adapter that shows filterable content
    public T adapter;

    // Adapter for the filter elements
    public FilterAdapter filterAdapter;

    // Collection of all filters in sparse array with filter type as key
    @NonNull
    public final SparseArray<List<FilterProperty>> filteredPropertySparseArray = new SparseArray<>();

    // Collected list of all filter properties
    @NonNull
    public final List<FilterProperty> collectedFilteredPropertyList = new ArrayList<>();

    /**
     * May return null, in which case the badge click does nothing.
     */
    public abstract DrawerLayout getDrawerLayout();

    /**
     * May return null, in which case view setup and teardown skip the drawer list.
     */
    public abstract RecyclerView getDrawerRecyclerView();

    /**
     * Called on every selection change, after both adapters have received the new flat list.
     */
    public abstract void setFilteredAdapterItems();

    /**
     * Null when the screen has no badge, in which case the count update and click wiring are
     * skipped.
     */
    @Nullable
    public abstract FilterBadgeView getFilterBadgeView();

    /**
     * Handles a tapped filter button whose tag holds the FilterProperty to drop. That property is
     * removed from its type's list, and the same refresh sequence as the checkbox listener
     * follows. Untagged buttons are ignored.
     */
    public final View.OnClickListener onFilterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View itemView) {
            final Button b = (Button) itemView;
            if (b.getTag() != null) {
                FilterProperty filterProperty = (FilterProperty) b.getTag();
                // For a type not seen before, get with a default returns a new empty list. Putting
                // it back below stores it, so the type key exists afterwards even when nothing was
                // removed.
                List<FilterProperty> filterProperties = filteredPropertySparseArray.get(filterProperty.getFilter(), new ArrayList<>());
                filterProperties.remove(filterProperty);
                filteredPropertySparseArray.put(filterProperty.getFilter(), filterProperties);
                // Order matters here. The flat list must be rebuilt before it is handed to the
                // adapters, and the subclass rebuild runs only after both adapters hold the new
                // selection.
                collectfilteredPropertySparseArray();
                filterAdapter.setFilteredProperties(collectedFilteredPropertyList);
                adapter.setFilteredProperties(collectedFilteredPropertyList);
                setFilteredAdapterItems();
                updateFilterBadgeView();
            }
        }
    };

    /**
     * Checkbox handler passed to FilterAdapter. The tag carries the FilterProperty, and the
     * checked state after the click decides between add and remove. For example, checking a
     * property of type 2 appends it to the type-2 list, so the flat list grows by one and the
     * badge shows one more.
     */
    public final View.OnClickListener onCheckboxClickListener = itemView -> {
        final CheckBox b = (CheckBox) itemView;
        if (b.getTag() != null) {
            FilterProperty filterProperty = (FilterProperty) b.getTag();
            List<FilterProperty> filterProperties = filteredPropertySparseArray.get(filterProperty.getFilter(), new ArrayList<>());
            if (b.isChecked()) {
                filterProperties.add(filterProperty);
            } else {
                filterProperties.remove(filterProperty);
            }
            filteredPropertySparseArray.put(filterProperty.getFilter(), filterProperties);
            collectfilteredPropertySparseArray();
            filterAdapter.setFilteredProperties(collectedFilteredPropertyList);
            adapter.setFilteredProperties(collectedFilteredPropertyList);
            setFilteredAdapterItems();
            updateFilterBadgeView();
        }
    };

    /**
     * Rebuilds the flat list in place, so every holder of this list object sees the new content.
     * SparseArray iterates keys in ascending order, so keys 1→[a] and 3→[b, c] give [a, b, c], and
     * an empty array gives an empty list.
     */
    public void collectfilteredPropertySparseArray() {
        collectedFilteredPropertyList.clear();
        for (int i = 0; i < filteredPropertySparseArray.size(); i++) {
            collectedFilteredPropertyList.addAll(filteredPropertySparseArray.get(filteredPropertySparseArray.keyAt(i), new ArrayList<>()));
        }
    }

    /**
     * Toggles the right-hand drawer. On open, the drawer is registered with MainActivity as the
     * object the back button should dismiss; on close, that registration is cleared. Nothing
     * happens if the subclass supplies no drawer.
     */
    public final View.OnClickListener onFilterBadgeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View itemView) {
            DrawerLayout drawerLayout = getDrawerLayout();

            if (drawerLayout != null) {
                // The cast requires the hosting activity to be a MainActivity. A null result only
                // skips the back-button registration.
                MainActivity mainActivity = (MainActivity) ContextHelper.getBaseActivity(getContext());
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    if (mainActivity != null) {
                        mainActivity.setObjectToDismissWithBackButton(null);
                    }
                } else {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    if (mainActivity != null) {
                        mainActivity.setObjectToDismissWithBackButton(drawerLayout);
                    }
                }
            }
        }
    };

    /**
     * Re-attaches the badge click listener and shows the number of selected properties. For
     * example, two checked properties in one type and one in another give a count of 3.
     */
    private void updateFilterBadgeView() {
        FilterBadgeView filterBadgeView = getFilterBadgeView();
        if (filterBadgeView != null) {
            collectfilteredPropertySparseArray();
            filterBadgeView.setOnClickListener(onFilterBadgeClickListener);
            filterBadgeView.setFilterCount(collectedFilteredPropertyList.size());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the FilterAdapter from the drawer RecyclerView
        if (getDrawerRecyclerView() != null) {
            // Detaching lets the old RecyclerView release the adapter. The adapter stays in its
            // field and is reattached when the view is recreated.
            getDrawerRecyclerView().setAdapter(null);
        }

        // Clears the back-button registration only when it still points at this fragment's drawer,
        // so a registration made by another screen is left untouched.
        MainActivity mainActivity = (MainActivity) ContextHelper.getBaseActivity(getContext());
        if (mainActivity != null &&
                mainActivity.getObjectToDismissWithBackButton() != null &&
                mainActivity.getObjectToDismissWithBackButton().equals(getDrawerLayout())) {
            mainActivity.setObjectToDismissWithBackButton(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The badge listener is removed while the fragment is paused and set again in onResume
        // through updateFilterBadgeView.
        FrameLayout filterBadgeLayout = getFilterBadgeView();
        if (filterBadgeLayout != null) {
            filterBadgeLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the badge listener and shows the current count when the screen returns.
        updateFilterBadgeView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filter adapter is created once and the same object is reused across view recreation.
        // Only the RecyclerView's layout manager is new each time.
        if (filterAdapter == null) {
            filterAdapter = new FilterAdapter(onCheckboxClickListener);
        }

        if (getDrawerRecyclerView() != null) {
            getDrawerRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            getDrawerRecyclerView().setAdapter(filterAdapter);
        }
    }
}
