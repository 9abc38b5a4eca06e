/*
 * Base for list fragments with a search action in the options menu. onCreate opts into the menu
 * and onCreateOptionsMenu inflates it. onPrepareOptionsMenu then takes the SearchView from the
 * search item and registers this fragment for query text and focus changes. Here loadData only
 * clears a non-empty query. Focus in the search field disables swipe-to-refresh, and menu
 * visibility follows the user-visible hint on resume and is turned off on pause.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchableListFragment<T> extends BaseRefreshableListFragment
        implements SearchView.c_2, View.OnFocusChangeListener {

    protected TextView emptyView;

    protected MenuItem searchMenuItem;

    protected SearchView searchView;

    /**
     * Create a list of items, element type has to be defined by subclass
     */
    protected final List<T> itemList = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the menu callbacks below are not called, and searchView stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        menuInflater.inflate(R.menu.menu_searchable, menu);
    }

    /**
     * Runs each time the menu is prepared, so the listeners are set again on the current
     * SearchView; until the first call searchView is null, which resetQuery checks.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        searchMenuItem = menu.findItem(R.id.action_searchable_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextFocusChangeListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view,
                container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the menu only while the fragment is visible to the user, since onPause hides it.
        setMenuVisibility(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hide this fragment's menu while paused
        setMenuVisibility(false);

        if (parentActivity instanceof MainActivity &&
                ((MainActivity) parentActivity).getToolbar() != null) {
            ((MainActivity) parentActivity).getToolbar().h();
        }
    }

    /**
     * The parent's onRefresh and loadInitialData both reach this method, so here a refresh only
     * clears the query.
     */
    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        resetQuery();
    }

    /**
     * Reset editText to empty query
     */
    private void resetQuery() {
        if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
            searchView.a("", false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Disables swipe to refresh while the SearchView has focus
     * @param v SearchView
     * @param hasFocus Whether the view has focus
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(!hasFocus);
        }
    }
}
