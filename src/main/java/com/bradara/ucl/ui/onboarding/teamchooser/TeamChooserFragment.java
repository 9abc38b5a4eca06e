/*
 * Shows a searchable list of teams in which the user either picks one favourite team or marks
 * followed teams, depending on the chooserType argument. onViewCreated creates the adapter once,
 * sets up the search view and starts the first load. A successful loadData result drops the stored
 * favourite team, keeps a full copy in teamList for searching and hands the list to the adapter.
 * In favourite mode a tap saves the team at once and pops the back stack. In followed mode
 * saveTeamList is saved when the toolbar Add button is tapped, and both paths also set the
 * fav/followed-changed flag in Preferences.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.content.Context;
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.onboarding.yourteams.TeamSelectionTrackingHelper;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import timber.log.Timber;

/**
 * Fragment that lists the teams and lets the user choose a favourite team or followed teams.
 */
@FragmentWithArgs
public class TeamChooserFragment extends BaseRefreshableListFragment implements TeamChooserAdapter.OnItemSelectedListener, SearchView.OnQueryTextListener {

    /**
     * This required argument is filled in by TeamChooserFragmentBuilder.injectArguments. Through
     * isFollowedTeamsChooser, it decides the menu, title, adapter and load behaviour.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    protected ChooserType chooserType;

    /**
     * This required argument is passed to the adapter and to the tracking calls, and
     * getTrackingLabel turns it into a text label.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    protected YourTeamsFragment.Usage usage;

    /**
     * This argument is optional and keeps the value false unless the argument bundle holds the
     * key.
     */
    @Arg(required = false)
    protected boolean isParentOnboardingScreen = false;

    @BindView(R.id.team_page_team_not_found)
    TextView teamNotFound;

    @BindView(R.id.team_page_search_view)
    SearchView searchView;

    /**
     * Parceler handles this enum through the ChooserType$$Parcelable wrapper, which lets
     * ParcelerArgsBundler store it in the argument bundle.
     */
    @Parcel
    public enum ChooserType {
        FAVOURITE,
        FOLLOWED
    }

    /**
     * The adapter is created only while this field is null, so it outlives a destroyed view and is
     * reattached when the view is created again.
     */
    private TeamChooserAdapter teamChooserAdapter;
    /**
     * Holds the unfiltered result of the last successful load, so each search filters from the
     * full list rather than from what the adapter currently shows.
     */
    private final List<Team> teamList = new ArrayList<>();
    /**
     * Followed mode replaces this list with the stored followed teams on every successful load.
     * The Add button saves it and tracks it.
     */
    private List<PreferencesTeam> saveTeamList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only followed mode gets an Add button, because favourite mode saves as soon as a team is
        // tapped.
        if (isFollowedTeamsChooser()) {

            inflater.inflate(R.menu.menu_text_button, menu);

            // Add
            MenuItem menuItem = menu.findItem(R.id.action_text_button);
            TextView actionView = (TextView) menuItem.getActionView();

            if (getContext() != null) {
                UiHelper.setUpToolbarTextButton(getContext(), actionView, getString(R.string.add), true);
            }

            actionView.setOnClickListener(v -> {
                // Both preference writes happen before the back stack is popped, so the screen
                // underneath sees the new followed teams and the changed flag.
                Preferences.getInstance().setFollowedTeams(saveTeamList);
                Preferences.getInstance().setFavFollowedChanged(true);

                trackFollowedTeamsSummary(v.getContext());

                // With no base activity reachable from the context, the choice is still saved but
                // the screen stays open.
                BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
                if (baseActivity != null) {
                    baseActivity.popBackStack();
                }
            });
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        //hide the audio menu group
        menu.setGroupVisible(R.id.menu_audio, false);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_chooser, container, false);
    }

    @Override
    public void onItemSelected(Team team) {


        // There is no confirm step here. The tapped team replaces the stored favourite at once.
        PreferencesTeam selectedTeam = PreferencesTeam.fromTeam(team);
        Preferences.getInstance().setFavouriteTeam(selectedTeam);
        Preferences.getInstance().setFavFollowedChanged(true);

        MainActivity baseActivity = (MainActivity) ContextHelper.getBaseActivity(getContext());
        if (baseActivity != null) {
            baseActivity.popBackStack();
        }

    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {

        // A leftover query is cleared first, so the reloaded list and the search box agree.
        // Passing false only sets the text and does not submit it.
        if (searchView != null && !TextUtils.isEmpty(searchView.getQuery())) {
            searchView.setQuery("", false);
        }

        TeamRepository.loadTeams(cacheControl, getContext(), "1", new RepositoryCallback<List<Team>>() {
            @Override
            public void failure(RepositoryError repositoryError) {
                // The callback can arrive after the fragment has been detached, when its views and
                // resources are no longer usable, so the result is ignored.
                if (!isAdded()) {
                    return;
                }

                Timber.e(repositoryError.getError(), "Loading teams failed");
                onLoadingFailed();
            }

            @Override
            public void success(List<Team> response) {

                if (!isAdded()) {
                    return;
                }

                // The current favourite is removed from the response in both modes, so it is not
                // offered again. If more than one team matches the id, the last match is the one
                // removed; for example, a response of 20 teams that includes the favourite becomes
                // 19.
                String favouriteTeamId = Preferences.getInstance().getFavouriteTeamId();
                if (favouriteTeamId != null) {
                    Team favouriteTeam = null;
                    for (Team team : response) {
                        if (team.getId().equals(favouriteTeamId)) {
                            favouriteTeam = team;
                        }
                    }
                    if (favouriteTeam != null) {
                        response.remove(favouriteTeam);
                    }
                }

                // teamList is refilled with the same teams the adapter receives, so later searches
                // start from this load.
                teamList.clear();
                teamList.addAll(response);

                if (isFollowedTeamsChooser()) {
                    // The stored followed teams are read again here, so the adapter can mark them
                    // and the Add button saves this current list.
                    saveTeamList = Preferences.getInstance().getFollowedTeams();
                    teamChooserAdapter.setTeamList(response, saveTeamList);
                } else {
                    teamChooserAdapter.setTeamList(response, null);
                }

                onLoadingCompleted();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Focus is dropped so the search box does not hold focus while the fragment is not in the
        // foreground.
        searchView.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFollowedTeamsChooser()) {
            setTitle(getString(R.string.team_chooser_pick_followed));
        } else {
            setTitle(getString(R.string.team_chooser_pick_favourite));
        }

        // The screen is tracked on every resume, including when the user comes back from another
        // screen.
        TeamSelectionTrackingHelper.trackScreen(getActivity(), chooserType, usage);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        //if we are not filling the list with data return
        if (teamChooserAdapter == null || recyclerView == null || teamList.isEmpty()) {
            // Before the first successful load there is nothing to filter, so the change is
            // ignored.
            return false;
        }

        // The filtered list may be null, so it is sorted only when present; the adapter is given
        // whatever the filter returned.
        List<Team> filter = Team.filter(teamList, newText);

        if (filter != null) {
            Team.sortAlphabetical(filter);
        }

        teamChooserAdapter.setTeamListAnimated(filter);
        // Scrolling to the top keeps the first match visible after the list shrinks.
        recyclerView.scrollToPosition(0);

        // An empty but non-null result hides the list and shows the typed text in the not-found
        // message; for example, a query of "xyz" with no match formats not_found_club with "xyz".
        if (filter != null && filter.isEmpty()) {
            teamNotFound.setText(String.format(getString(R.string.not_found_club), newText));
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            teamNotFound.setVisibility(View.VISIBLE);
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            teamNotFound.setVisibility(View.GONE);
        }

        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (teamChooserAdapter == null) {
            // In followed mode the adapter starts with the stored followed teams as strings, so
            // they show as selected before any load completes.
            if (isFollowedTeamsChooser()) {
                teamChooserAdapter = new TeamChooserAdapter(this, Preferences.getInstance().getFollowedTeamsAsStringList(), getTrackingScreen(), usage);
            } else {
                teamChooserAdapter = new TeamChooserAdapter(this, getTrackingScreen(), usage);
            }
        }

        // top gradient spanning the toolbar and the search view
        setTopGradientAvailable();
        int searchViewHeight = getResources().getDimensionPixelOffset(R.dimen.search_view_height);
        int extraGradientHeightSpacing = getResources().getDimensionPixelOffset(R.dimen.extra_gradient_height_spacing);
        // The gradient covers the toolbar, the search view and some extra spacing; for example, 56
        // + 48 + 8 pixels gives 112.
        setTopGradientHeight(UiHelper.getToolbarHeight(getContext()) + searchViewHeight + extraGradientHeightSpacing);

        // Content is pushed down by the search view's height so the list starts below the search
        // box.
        addToolbarOffset(searchViewHeight);

        recyclerView.setAdapter(teamChooserAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The query listener is set before the load starts, so typing works as soon as teams
        // arrive.
        searchView.setOnQueryTextListener(this);
        searchView.clearFocus();

        loadInitialData();
    }

    /**
     * @return true if this fragment is used to pick followed teams.
     */
    private boolean isFollowedTeamsChooser() {
        // Calling equals on the constant returns false when chooserType is null, so that case
        // behaves as favourite mode.
        return ChooserType.FOLLOWED.equals(chooserType);
    }

    @NonNull
    private TrackingScreen getTrackingScreen() {
        return TeamSelectionTrackingHelper.getTrackingScreen(chooserType);
    }

    private void trackFollowedTeamsSummary(@NonNull Context context) {
        ArrayList<String> followedTeams = new ArrayList<>();
        for (PreferencesTeam team : saveTeamList) {
            // Only each team's international name goes into the tracking summary.
            followedTeams.add(team.getInternationalName());
        }

        TeamSelectionTrackingHelper.trackFollowedTeamsSummary(context, getTrackingLabel(), getTrackingScreen(), followedTeams);
    }

    private String getTrackingLabel() {
        // PROFILE and YOUR_TEAMS get their own labels, and ONBOARDING or any other value falls
        // through to "onboarding".
        switch (usage) {
            case YOUR_TEAMS:
                return "your teams";
            case PROFILE:
                return "profile";
            case ONBOARDING:
            default:
                return "onboarding";
        }
    }
}
