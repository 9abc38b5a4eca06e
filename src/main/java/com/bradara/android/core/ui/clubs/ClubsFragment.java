/*
 * Shows the current competition's teams in a searchable grid of round headers, team cells and a
 * legal footer. onCreate reads the back-button argument and the competition, and onViewCreated
 * sets up the adapter, grid layout and decoration, then starts a load if the adapter has no items.
 * loadData fetches and sorts the teams into itemList, which buildGridItemList turns into grid
 * rows. onQueryTextChange filters itemList and rebuilds the rows, using the SearchView that
 * onPrepareOptionsMenu takes from the inflated menu.
 */
package com.bradara.android.core.ui.clubs;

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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TeamIconSizeHelper;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.rest.settings.SettingsContentProvider;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseSearchableListFragment;
import com.bradara.android.core.ui.club.ClubDetailFragment;
import com.bradara.ucl.ui.clubs.ClubsGridFooter;
import com.bradara.ucl.ui.clubs.ClubsGridSectionHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

@FragmentWithArgs
public class ClubsFragment extends BaseSearchableListFragment implements ClubViewHolder.OnTeamClickListener {

    /**
     * ClubsFragmentBuilder writes and reads this key as a literal string, so both must change
     * together.
     */
    public static final String EXTRA_DISPLAY_BACKBUTTON = "EXTRA_DISPLAY_BACKBUTTON";

    /**
     * Set by ClubsFragmentBuilder.injectArguments in onCreate; when true, onViewCreated puts a
     * back icon on the toolbar.
     */
    @Arg(key = EXTRA_DISPLAY_BACKBUTTON)
    public boolean displayBackbutton;

    @BindView(R.id.empty_view)
    public TextView emptyView;

    @BindDimen(R.dimen.base_padding)
    public int recyclerViewHorizontalMargin;

    /**
     * Created in onViewCreated only while null, so a recreated view reuses the same adapter and
     * the items it already holds.
     */
    public ClubsAdapter clubsAdapter;
    /**
     * Stays null until onPrepareOptionsMenu finds the search menu item.
     */
    @Nullable
    public SearchView searchView;
    /**
     * Caches section headers by round id, so each rebuild of the grid reuses one header object per
     * round.
     */
    public final HashMap<String, ClubsGridItem> headerMap = new HashMap<>();
    /**
     * A single footer object whose legal text is overwritten on each rebuild.
     */
    public final ClubsGridFooter legalFooter = new ClubsGridFooter();
    /**
     * Null until onViewCreated creates it, so buildGridItemList must not run before the view
     * exists.
     */
    public ClubsGridSectionHeader eliminatedHeader;
    /**
     * Holds the full sorted team list from the last successful load; search always filters this
     * list, never the shown rows.
     */
    public final List<Team> itemList = new ArrayList<>();
    public Competition competition;

    /**
     * Example with A and B active in round R1, C active in R2 and D inactive: the rows are R1
     * header, A, B, R2 header, C, eliminated header, D, then the footer if legal text applies. A
     * header is added only when an active team's round id differs from the previous one, so teams
     * of one round must be adjacent; loadData sorts them that way. An active team with a null
     * round gets a cell but no header.
     */
    @NonNull
    private List<ClubsGridItem> buildGridItemList(List<Team> items) {
        final List<ClubsGridItem> clubsGridItems = new ArrayList<>();

        int activeTeamCount = 0;
        for (final Team team : items) {
            if (team.isActive()) {
                activeTeamCount++;
            }
        }

        boolean inactiveTeamHeaderIncluded = false;
        // When no team is active, all teams are listed in order with no headers, not even the
        // eliminated header.
        if (activeTeamCount == 0) {
            for (final Team team : items) {
                clubsGridItems.add(new ClubGridViewModel(team));
            }
        } else {
            String roundId = "";
            for (final Team team : items) {
                if (team.isActive()) {
                    if (team.getRound() != null) {
                        if (!TextUtils.equals(roundId, team.getRound().getId())) {
                            roundId = team.getRound().getId();
                            ClubsGridSectionHeader sectionHeader = (ClubsGridSectionHeader) headerMap.get(team.getRound().getId());
                            if (sectionHeader == null) {
                                sectionHeader = new ClubsGridSectionHeader(team.getRound().getDisplayName());
                                headerMap.put(team.getRound().getId(), sectionHeader);
                            }
                            clubsGridItems.add(sectionHeader);
                        }
                    }
                } else {
                    // The eliminated header is added once, before the first inactive team.
                    if (!inactiveTeamHeaderIncluded) {
                        clubsGridItems.add(eliminatedHeader);
                        inactiveTeamHeaderIncluded = true;
                    }
                }
                clubsGridItems.add(new ClubGridViewModel(team));
            }
        }

        // The footer is added only when there is at least one row, so an empty search result
        // leaves the grid fully empty.
        if (!clubsGridItems.isEmpty()) {

            // With a settings provider, the footer appears only if CLUBS content exists and has
            // legal text enabled; without a provider, the bundled legal string is always used.
            SettingsContentProvider contentProvider = UefaCoreConfiguration.get().getSettingsContentProvider();
            if (contentProvider != null) {
                final CoreContent clubsContent = contentProvider.getContentByType(getContext(), CoreContent.Type.CLUBS);
                if (clubsContent != null && clubsContent.isLegalTextEnabled()) {
                    legalFooter.setLegalText(clubsContent.getLegalText());
                    clubsGridItems.add(legalFooter);
                }
            } else {
                legalFooter.setLegalText(getString(R.string.core_lib_legal_text));
                clubsGridItems.add(legalFooter);
            }

        }

        return clubsGridItems;
    }

    private void trackScreen() {
        // Uses the competition current in the configuration at this moment, not the competition
        // field stored in onCreate.
        GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.TEAMS, UefaCoreConfiguration.get().getCurrentCompetition());
    }

    private void updateScreenTitle() {
        String customTitle = ThemeHelper.getStringAttribute(getActivity(), R.attr.core_teams_or_club_title);


        if (!TextUtils.isEmpty(customTitle)) {
            setTitle(customTitle);
        } else {
            setTitle(getString(R.string.core_lib_menu_only_clubs));
        }
    }

    @Nullable
    @Override
    public SearchView getSearchView() {
        return searchView;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // The base class runs first, before the team request starts.
        super.loadData(cacheControl);

        // The callback may arrive after the fragment is detached, so both branches check isAdded
        // first.
        TeamRepository.loadTeams(cacheControl, getActivity(), competition.getCompetitionId(), new RepositoryCallback<List<Team>>() {
            @Override
            public void success(List<Team> teams) {
                // buildGridItemList needs a context and resources, so results that arrive after
                // detaching are dropped.
                if (!isAdded()) return;

                // Sorting alphabetically first keeps teams in name order within each group,
                // provided the second sort leaves equal elements in their order.
                Team.sortAlphabetical(teams);
                Team.sortByRoundOrActiveStatus(teams, UefaCoreConfiguration.get().getClubListSortingOrder());

                // itemList is final, so its contents are replaced in place instead of assigning a
                // new list.
                itemList.clear();
                itemList.addAll(teams);

                // The full list is shown; a filter applies again only on the next query change.
                clubsAdapter.setItems(buildGridItemList(itemList));
                setTopGradientAvailable();
                onLoadingCompleted();
            }

            @Override
            public void failure(RepositoryError repositoryError) {
                if (!isAdded()) return;

                Timber.e(repositoryError.getError(), "Loading teams failed");
                onLoadingFailed();

            }
        });

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws IllegalStateException when the fragment has no arguments or lacks the back-button
        // flag, so it must be created through ClubsFragmentBuilder.
        ClubsFragmentBuilder.injectArguments(this);

        // Read once per instance; a later change of the current competition does not reach this
        // fragment.
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not called, and no
        // search view is found.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu,
                                    final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_searchable, menu);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view, container,
                false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the menu while paused, and onResume restores it; onQueryTextChange reads this
        // visibility to choose between animated and plain updates.
        setMenuVisibility(false);

        if (getActivity() instanceof BaseActivity) {
            final Toolbar toolbar = ((BaseActivity) getActivity()).getToolbar();
            if (toolbar != null) {
                // Closes an expanded search view so it is not left open when the fragment returns.
                toolbar.collapseActionView();
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        if (!isAdded()) {
            return;
        }

        final MenuItem item = menu.findItem(R.id.action_searchable_search);
        if (item != null) {
            // Assumes the action view of this item is an appcompat SearchView; any other type
            // throws ClassCastException.
            searchView = (SearchView) item.getActionView();
        }

        if (item != null) {
            item.setTitle(R.string.core_lib_team_chooser_search_view_hint);
        }

        if (searchView != null) {
            searchView.setQueryHint(getString(R.string.core_lib_team_chooser_search_view_hint));
        }

        // Runs after searchView is assigned, so code reached from here can get it through
        // getSearchView.
        onSearchViewInflated();
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Returns false until the views are bound and the adapter exists.
        if (clubsAdapter == null || recyclerView == null || swipeRefreshLayout == null ||
                emptyView == null) {
            return false;
        }

        // Before the first successful load there is nothing to filter.
        if (itemList.isEmpty()) {
            return false;
        }

        final List<Team> filteredItems = Team.filter(itemList, query);

        if (filteredItems != null) {
            // While the menu is hidden, such as when paused, rows are set without animation.
            if (!isMenuVisible()) {
                clubsAdapter.setItems(buildGridItemList(filteredItems));
            } else {
                clubsAdapter.setItemsAnimated(buildGridItemList(filteredItems));
            }
            // Scrolls back to the top so the first match is visible.
            this.recyclerView.scrollToPosition(0);

            if (filteredItems.isEmpty()) {
                // The message is built from the query and the competition's display name.
                showEmptyMessage(
                        String.format(getString(R.string.core_lib_team_not_found), query, getString(competition.getCompetitionName())),
                        emptyView
                );
            } else {
                hideEmptyMessage(emptyView);
            }
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // set the screen title from the theme attribute, falling back to 'Clubs'
        updateScreenTitle();

        trackScreen();

        // Shows the menu only when the fragment is visible to the user, which undoes the hiding
        // done in onPause.
        setMenuVisibility(getUserVisibleHint());
    }

    @Override
    public void onTeamClicked(@NonNull final ClubGridViewModel item, final boolean selected) {
        // Opens the club detail for the tapped team; the selected flag is not used.
        ClubDetailFragment.show(getActivity(), competition, item.getTeamDataModel());
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.bg_clubs_id);

        // Recreated on every view creation; headers already cached in headerMap stay.
        eliminatedHeader = new ClubsGridSectionHeader(getString(R.string.core_lib_team_hub_eliminated));
        if (clubsAdapter == null) {
            // Grid settings use the device's team icon size and no selection type, and route taps
            // back to onTeamClicked.
            final ClubsGridConfig clubsGridConfig = new ClubsGridConfig(
                    TeamIconSizeHelper.getTeamIconSize(view.getContext()), false,
                    ClubsGridConfig.SelectionType.NONE, this);
            clubsAdapter = new ClubsAdapter(clubsGridConfig);
        }

        clubsAdapter.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
        final GridLayoutManager manager = new GridLayoutManager(getContext(),
                ClubsAdapter.getMaxSpanCount());
        manager.setSpanSizeLookup(clubsAdapter.getSpanSizeLookup());
        addToolbarOffset(ClubsAdapter.getMaxSpanCount(), clubsAdapter.getSpanSizeLookup());

        recyclerView.setLayoutManager(manager);
        final ClubsGridItemDecoration decoration = new ClubsGridItemDecoration(
                clubsAdapter.getSpanSizeLookup());

        final int extraMargin = getResources().getDimensionPixelOffset(R.dimen.team_grid_extra_margin);
        // Extra spacing is added around both the last and the first grid item.
        decoration.addLastItemExtraMargin(extraMargin);
        decoration.addFirstItemExtraMargin(extraMargin);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setPadding(recyclerViewHorizontalMargin, 0, recyclerViewHorizontalMargin, 0);
        recyclerView.setAdapter(clubsAdapter);

        // Loads only when the adapter is empty, so a reused adapter shows its earlier data without
        // a new request.
        if (clubsAdapter.getItemCount() == 0) {
            loadInitialData();
        }

        // toolbar is inherited from the base class and may be null, so the back icon is set only
        // when it exists.
        if (displayBackbutton && toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }
    }

}
