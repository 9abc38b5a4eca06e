/*
 * Lets the user pick one favourite team or, when isForFollowedTeams is set, several followed teams
 * from a searchable list loaded through TeamRepository. onViewCreated creates the adapter once,
 * wires up the list and the search box, and calls loadInitialData. loadData, overridden from the
 * base list fragment, fetches the teams, drops the current favourite and passes the rest to the
 * adapter. Typing in the search box filters the kept teamList copy and replaces the adapter's
 * content. A single pick saves the favourite at once, while followed picks collect in saveTeamList
 * and are saved by the toolbar text button; both paths set the changed flag and pop the back
 * stack.
 */
package com.bradara.ucl.ui.onboarding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@FragmentWithArgs
public class TeamChooserFragment extends BaseRefreshableListFragment implements SearchView.OnQueryTextListener, TeamChooserAdapter.OnItemSelectedListener {

    /**
     * Set from the argument key of the same name by TeamChooserFragmentBuilder.injectArguments. It
     * stays false when the key is absent.
     */
    @Arg(required = false)
    boolean isForFollowedTeams = false;

    @BindView(R.id.team_page_search_view)
    protected SearchView searchView;

    @BindView(R.id.team_page_team_not_found)
    protected TextView teamNotFound;

    private TeamChooserAdapter teamChooserAdapter;

    /**
     * The full loaded list, kept apart from the adapter's items so that each search filters all
     * teams rather than the previous result.
     */
    private List<Team> teamList = new ArrayList<>();

    /**
     * In followed mode this is the same list object the adapter edits on taps, so the toolbar
     * button saves whatever the user has selected.
     */
    private List<PreferencesTeam> saveTeamList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu runs, which is where followed mode adds its save
        // button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Fragment inflation
        return inflater.inflate(R.layout.fragment_team_chooser, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (isForFollowedTeams) {
            inflater.inflate(R.menu.menu_text_button, menu);
            TextView txtMenuButton = (TextView) menu.findItem(R.id.action_text_button).getActionView();
            UiHelper.setUpToolbarTextButton(getContext(), txtMenuButton, getString(R.string.add), true);

            txtMenuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the whole current selection, then sets the same changed flag that
                    // onItemSelected sets.
                    Preferences.setFollowedTeams(getContext(), saveTeamList);
                    Preferences.setFavFollowedChanged(getContext(), true);
                    MainActivity activity = (MainActivity) ContextHelper.getBaseActivity(getContext());
                    if (activity != null)
                        activity.popBackStack();
                }
            });
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides the menu_audio group on this screen.
        menu.setGroupVisible(R.id.menu_audio, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is only created when the field is empty, so an instance whose view is
        // rebuilt keeps its existing adapter and selection.
        if (teamChooserAdapter == null) {
            if (isForFollowedTeams) {
                teamChooserAdapter = new TeamChooserAdapter(this, Preferences.getFollowedTeamsAsStringList(getContext()));
            } else {
                teamChooserAdapter = new TeamChooserAdapter(this);
            }
        }

        setTopGradientAvailable();
        int animationOffset = getResources().getDimensionPixelOffset(R.dimen.search_view_height);
        // Gradient height is toolbar height plus search view height plus extra spacing; for
        // example, 56 + 48 + 16 gives 120 px. The search view height alone is the toolbar offset.
        int totalGradientHeight = UiHelper.getToolbarHeight(getContext()) + animationOffset + getResources().getDimensionPixelOffset(R.dimen.extra_gradient_height_spacing);
        setTopGradientHeight(totalGradientHeight);
        addToolbarOffset(animationOffset);

        recyclerView.setAdapter(teamChooserAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        searchView.setOnQueryTextListener(this);
        // Drops focus from the search box as the view is set up.
        searchView.clearFocus();

        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isForFollowedTeams) {
            setTitle(getString(R.string.team_chooser_pick_followed));
            TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_teamchooser_followed));
        } else {
            setTitle(getString(R.string.team_chooser_pick_favourite));
            TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_teamchooser_favourite));
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // Clears any query before reloading, so fresh data is not shown under an old filter.
        // Passing false means the empty query is not submitted.
        if (searchView != null && !TextUtils.isEmpty(searchView.getQuery()))
            searchView.setQuery("", false);


        TeamRepository.loadTeams(cacheControl, getContext(), "1", new RepositoryCallback<List<Team>>() {
            @Override
            public void success(List<Team> data) {
                // The reply can arrive after the fragment is detached, when getContext no longer
                // gives a usable context, so the result is ignored.
                if (!isAdded())
                    return;

                // The favourite team is not offered again
                String favoriteTeamId = Preferences.getFavouriteTeamId(getContext());
                if (favoriteTeamId != null) {

                    Team team = null;
                    // If several teams match, the last one is kept; it is removed from data by
                    // object.
                    for (Team currentTeam : data) {
                        if (currentTeam.getId().equals(favoriteTeamId))
                            team = currentTeam;
                    }
                    if (team != null)
                        data.remove(team);
                }
                // teamList receives a separate copy of the contents. data itself goes to the
                // adapter, which sorts it in place, so teamList keeps the repository's order.
                teamList.clear();
                teamList.addAll(data);
                if (isForFollowedTeams) {
                    // Reloads the saved selection on every load, which throws away taps that were
                    // not saved.
                    saveTeamList = Preferences.getFollowedTeams(getContext());
                    teamChooserAdapter.setTeamList(data, saveTeamList);
                } else {
                    teamChooserAdapter.setTeamList(data, null);
                }

                onLoadingCompleted();
            }

            @Override
            public void failure(RepositoryError error) {
                if (!isAdded())
                    return;

                Timber.e(error.getRetrofitError(), "Loading teams failed");
                onLoadingFailed();
            }
        });
    }

    /**
     * The adapter calls this only in its single-pick mode. The pick replaces the stored favourite,
     * and the screen closes.
     */
    @Override
    public void onItemSelected(Team item) {
        PreferencesTeam team = PreferencesTeam.fromTeam(item);
        Preferences.setFavouriteTeam(getContext(), team);

        Preferences.setFavFollowedChanged(getContext(), true);

        MainActivity activity = (MainActivity) ContextHelper.getBaseActivity(getContext());

        if (activity != null)
            activity.popBackStack();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView, because filtering already happens on
        // every change.
        return false;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public boolean onQueryTextChange(String newText) {
        // Before any teams have loaded, nothing is filtered and false is returned.
        if (teamChooserAdapter != null && recyclerView != null && !teamList.isEmpty()) {
            // Filters the full list, then sorts the result, because setTeamListAnimated does not
            // sort.
            List<Team> filteredList = Team.filter(teamList, newText);
            if (filteredList != null)
                Team.sortAlphabetical(filteredList);
            teamChooserAdapter.setTeamListAnimated(filteredList);
            // Jumps back to the top so the first match is visible.
            recyclerView.scrollToPosition(0);
            // An empty result hides the list and shows a message containing the query text. Any
            // other result brings the list back and hides the message.
            if (filteredList != null && filteredList.isEmpty()) {
                teamNotFound.setText(String.format(getString(R.string.not_found_club), newText));
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.GONE);
                teamNotFound.setVisibility(View.VISIBLE);
            } else {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                teamNotFound.setVisibility(View.GONE);
            }

            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus from the search box when the fragment pauses.
        searchView.clearFocus();
    }
}
