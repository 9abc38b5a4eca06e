/*
 * Shows a searchable list of player teasers that can be sorted by name or by position. A load
 * first fetches the rounds for "1" and takes the phase of the first active round that has one. It
 * then loads the players for that phase, replaces itemList with the result and sorts it. Every
 * re-render goes through updatePlayerList(Sort), which re-sorts only when the sort changes,
 * filters by currentQuery and hands the result to the adapter. When the fragment is nested in a
 * parent fragment, it hides its own toolbar, skips its title and screen tracking, and uses a
 * transparent background.
 */
package com.bradara.ucl.ui.players;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.RoundsProvider;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseSearchableListFragment;
import com.bradara.ucl.R;

import icepick.State;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class PlayersFragment extends BaseSearchableListFragment implements SearchView.OnQueryTextListener, View.OnFocusChangeListener {

    /**
     * Full result of the last successful load, kept in the current sort order. Query filtering is
     * applied to a derived list passed to the adapter.
     */
    public final List<PlayerTeaser> itemList = new ArrayList<>();
    /**
     * Persisted across recreation by PlayersFragment$$Icepick and mirrored by the checked sort
     * item in onPrepareOptionsMenu.
     */
    @State
    public PlayerTeaser.Sort sort = PlayerTeaser.Sort.NAME;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @Nullable
    public SearchView searchView;
    public PlayersAdapter playersAdapter;
    /**
     * Empty means no filter. Repeats of the same text are ignored in onQueryTextChange.
     */
    public String currentQuery = "";

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        super.loadData(cacheControl);

        // Without a context nothing is requested, although super.loadData has already run.
        if (getContext() != null) {
            final RoundsProvider provider = RoundsProvider.with(getContext());
            // Only the first round that is active and has a phase counts. If rounds is null or no
            // round qualifies, currentPhase stays null and the players are still loaded with a
            // null phase.
            provider.getRounds("1", rounds -> {
                CompetitionPhaseModel currentPhase = null;

                if (rounds != null) {
                    for (Round currentRound : rounds) {
                        if (currentRound.isActive() && currentRound.getPhase() != null) {
                            currentPhase = currentRound.getPhase();
                            break;
                        }
                    }
                }

                // Called inside the rounds callback so the phase is known before the player
                // request starts.
                loadPlayers(cacheControl, currentPhase);
            });
        }
    }

    private void loadPlayers(RequestHelper.CacheControl cacheControl, CompetitionPhaseModel currentPhase) {
        // The callbacks can arrive after the fragment is detached, so both return early unless
        // isAdded() is true.
        PlayerRepository.loadPlayers(cacheControl, getContext(), "1", currentPhase, new RepositoryCallback<List<PlayerTeaser>>() {
            @Override
            public void failure(final RepositoryError error) {
                // avoid crashes on fast navigation
                if (!isAdded()) {
                    return;
                }

                onLoadingFailed();
            }

            @Override
            public void success(final List<PlayerTeaser> modelPlayers) {
                // avoid crashes on fast navigation
                if (!isAdded()) {
                    return;
                }

                // Clearing and then adding replaces the previous load. The list is sorted once
                // here, so the updatePlayerList() call below finds the sort unchanged and does not
                // sort again.
                itemList.clear();
                itemList.addAll(modelPlayers);

                PlayerTeaser.sort(itemList, sort);

                // Runs before onLoadingCompleted. While the base class's isLoading flag is still
                // set, updatePlayerList takes the non-animated adapter path.
                updatePlayerList();
                onLoadingCompleted();
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);

        // Nested inside a parent, such as a tab of PlayersHubFragment, where the parent owns the
        // toolbar.
        if (getParentFragment() != null) {
            this.showToolbar = false;
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter outlives view recreation, so returning to an existing fragment reuses its
        // items instead of reloading them.
        if (playersAdapter == null) {
            playersAdapter = new PlayersAdapter();
        }

        recyclerView.setAdapter(playersAdapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adjustBackgroundAndGradients(view);

        // Only an empty adapter triggers the initial load.
        if (playersAdapter.getItemCount() == 0) {
            loadInitialData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hidden on pause and restored from the user-visible hint on resume, so in a pager only
        // the visible page contributes its menu items.
        setMenuVisibility(false);
        UiHelper.hideSoftKeyboard(recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();

        setMenuVisibility(getUserVisibleHint());

        if (getActivity() instanceof BaseActivity) {
            final Toolbar toolbar = ((BaseActivity) getActivity()).getToolbar();
            if (toolbar != null) {
                // Collapses any expanded action view, such as an open search, when the fragment
                // comes back.
                toolbar.collapseActionView();
            }
        }

        // Title and screen tracking happen only when the fragment stands alone. Inside the hub,
        // the hub's page listener tracks PLAYERS for this tab.
        if (getParentFragment() == null) {
            setTitle(getString(R.string.clubs_players_tab_players));
            GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.PLAYERS, UefaCoreConfiguration.get().getCurrentCompetition());
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Two menus are inflated: the search item and the sort items.
        inflater.inflate(R.menu.menu_searchable, menu);
        inflater.inflate(R.menu.menu_players, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // use the player search hint for the search item and view
        final MenuItem searchItem = menu.findItem(R.id.action_searchable_search);
        if (searchItem != null) {
            // Re-read on every prepare because the menu can be recreated. If the item is missing,
            // the previous searchView is kept.
            searchView = (SearchView) searchItem.getActionView();
            searchItem.setTitle(R.string.player_search_view_hint);
        }
        if (searchView != null) {
            searchView.setQueryHint(getString(R.string.player_search_view_hint));
        }

        // restore checked item
        if (sort.equals(PlayerTeaser.Sort.NAME)) {
            final MenuItem item = menu.findItem(R.id.action_sort_by_name);
            if (item != null) {
                item.setChecked(true);
            }
        } else {
            final MenuItem item = menu.findItem(R.id.action_sort_by_position);
            if (item != null) {
                item.setChecked(true);
            }
        }

        onSearchViewInflated();

        super.onPrepareOptionsMenu(menu);
    }

    @Nullable
    @Override
    public SearchView getSearchView() {
        return searchView;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // Returns false without updating currentQuery when the views are not bound, nothing has
        // loaded yet, or the text is unchanged. Text typed before the first load is therefore not
        // kept as the query.
        if (playersAdapter == null || recyclerView == null || swipeRefreshLayout == null
                || itemList.isEmpty() || emptyView == null
                || newText.equals(currentQuery)) {
            return false;
        }

        currentQuery = newText;
        updatePlayerList();

        // For example, a query that matches no player leaves 0 items, so the formatted not-found
        // text is shown in emptyView.
        if (playersAdapter.getItemCount() == 0) {
            showEmptyMessage(String.format(getString(R.string.not_found_player), newText), emptyView);
        } else {
            hideEmptyMessage(emptyView);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int id = item.getItemId();

        // Choosing the sort that is already active does not re-sort the list. It only re-applies
        // the filter and scrolls to the top.
        if (id == R.id.action_sort_by_name) {
            item.setChecked(true);
            updatePlayerList(PlayerTeaser.Sort.NAME);
            return true;
        }

        if (id == R.id.action_sort_by_position) {
            item.setChecked(true);
            updatePlayerList(PlayerTeaser.Sort.POSITION);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * If the sort changed, it stores and logs the new sort and re-sorts itemList in place. Then it
     * filters by currentQuery if the query is not empty, pushes the result to the adapter and
     * scrolls to the top.
     */
    private void updatePlayerList(final PlayerTeaser.Sort updatedSort) {

        boolean isSortChanged = false;

        if (!sort.equals(updatedSort)) {
            isSortChanged = true;
            sort = updatedSort;
            logFilterChanged(updatedSort);

            PlayerTeaser.sort(itemList, sort);
        }

        List<PlayerTeaser> currentList = itemList;

        // filter list if query is available
        if (!TextUtils.isEmpty(currentQuery)) {
            currentList = PlayerTeaser.filter(currentList, currentQuery);
        }

        // Animation is used only for filter updates on a visible menu outside loading. Switching
        // from NAME to POSITION sets isSortChanged, so the whole reordered list is set without
        // animation.
        if (isMenuVisible() && !isSortChanged && !isLoading) {
            playersAdapter.setPlayerTeaserListAnimated(currentList, sort);
        } else {
            playersAdapter.setPlayerTeaserList(currentList, sort);
        }

        recyclerView.scrollToPosition(0);
    }

    private String getTrackingString() {
        return getString(R.string.tracking_tab_players);
    }

    /**
     * Writes a line such as the players tracking string followed by "::filter::POSITION". It is
     * skipped when Fabric is not initialized.
     */
    private void logFilterChanged(final PlayerTeaser.Sort sort) {
        if (Fabric.isInitialized()) {
            final StringBuilder logMessage = new StringBuilder();

            logMessage.append(getTrackingString())
                    .append("::filter::")
                    .append(sort.name());

            Crashlytics.log(logMessage.toString());
        }
    }

    /**
     * Re-renders with the current sort. Because the sort is equal, no re-sort happens.
     */
    private void updatePlayerList() {
        updatePlayerList(sort);
    }

    /**
     * When standalone, it adds the toolbar offset, the top gradient and the players background.
     * When nested, it goes transparent so the parent's background shows through.
     */
    private void adjustBackgroundAndGradients(@NonNull final View rootView) {
        if (getParentFragment() == null) {
            addToolbarOffset();
            setTopGradientAvailable();
            rootView.setBackgroundResource(R.drawable.bg_players);
        } else {
            rootView.setBackgroundResource(android.R.color.transparent);
        }
    }
}
