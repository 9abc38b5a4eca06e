package com.bradara.android.core.ui.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.bradara.android.core.helper.RequestHelper;

/**
 * A refreshable list with a search view: the subclass hands out its SearchView, which reports
 * query text and focus changes to this fragment.
 */
public abstract class BaseSearchableListFragment extends BaseRefreshableListFragment
        implements SearchView.OnQueryTextListener, View.OnFocusChangeListener {

    @Nullable
    public abstract SearchView getSearchView();

    /**
     * Wires the query and focus listeners once the subclass's search view exists.
     */
    protected void onSearchViewInflated() {
        SearchView searchView = getSearchView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
            searchView.setOnQueryTextFocusChangeListener(this);
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // A reload clears the search query, so the whole list shows again.
        SearchView searchView = getSearchView();
        if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
            searchView.setQuery("", false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView.
        return false;
    }

    /**
     * Disables swipe to refresh while the SearchView has focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(!hasFocus);
        }
    }

    protected void showEmptyMessage(@NonNull String message, @NonNull TextView emptyView) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void hideEmptyMessage(@NonNull TextView emptyView) {
        emptyView.setVisibility(View.GONE);
    }
}
