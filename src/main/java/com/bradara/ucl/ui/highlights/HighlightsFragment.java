/*
 * Shows highlight videos in a filterable list inside AllStoriesFragment, borrowing that parent's
 * drawer, drawer list and filter badge. loadData resets the filter state and fetches the rounds.
 * It gives the adapter the active round and only then requests the highlight teasers. On success,
 * displayVideos caches the raw teasers, builds the display list and fills the team filter from all
 * loaded teams. A filter change rebuilds the list from the cache through setFilteredAdapterItems,
 * without a new request.
 */
package com.bradara.ucl.ui.highlights;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.ContextStringUtil;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.RoundsProvider;
import com.bradara.android.core.rest.model.FilterHeaderTeaser;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.allstories.AllStoriesFragment;
import com.bradara.ucl.ui.base.BaseFilterFragment;
import com.bradara.ucl.ui.filter.FilterAdapter;
import com.bradara.ucl.ui.filter.FilterBadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@FragmentWithArgs
public class HighlightsFragment extends BaseFilterFragment<HighlightsAdapter> {

    /**
     * Holds the last successful result, replaced as a whole by displayVideos, so filtering can
     * rebuild rows without another request.
     */
    public final List<FeedItemTeaser> feedItemTeasers = new ArrayList<>();

    /**
     * Recomputed in every onViewCreated; when null, no sponsor row is added and presented-by
     * tracking is skipped.
     */
    @Nullable
    public SponsorBarViewModel sponsorBarViewModel;

    @Nullable
    public SponsorConfigDataModel sponsorConfig;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sponsor settings are looked up for the videos content type.
        sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().
                getSponsorConfigForType(getContext(), CoreContent.Type.VIDEOS);

        sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfig);
        // Create the adapter and load the data only once; later view creations reuse it.
        if (adapter == null) {
            adapter = new HighlightsAdapter(onFilterClickListener);
            loadInitialData();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void loadData(final RequestHelper.CacheControl cacheControl) {
        // The filter state is cleared and collected again before each load.
        filteredPropertySparseArray.clear();
        collectfilteredPropertySparseArray();
        // Without a context nothing is requested, so neither onLoadingCompleted nor
        // onLoadingFailed runs for this call.
        if (getContext() != null) {
            RoundsProvider.with(getContext())
                    .getRounds("1", (rounds) -> {
                        if(rounds != null) {
                            for(Round result : rounds) {
                                if(result.isActive()) {
                                    adapter.setActiveRound(result);
                                    break;
                                }
                            }
                        }
                        // Videos are requested only after the rounds answer, so the active round
                        // is already set when setItemList refreshes the list.
                        loadHighlightVideos();
                    });
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        // getAllStoriesFragment casts the parent fragment, so hosting this fragment under any
        // other parent fails here with a ClassCastException.
        return getAllStoriesFragment().getDrawerLayout();
    }

    @Override
    public FilterBadgeView getFilterBadgeView() {
        return getAllStoriesFragment().getFilterBadgeView();
    }

    @Override
    public RecyclerView getDrawerRecyclerView() {
        return getAllStoriesFragment().getDrawerRecyclerView();
    }

    @Override
    public void afterOneHourOfBackground() {
        super.afterOneHourOfBackground();
        // After an hour in the background the initial load is repeated, along with the base class
        // handling.
        loadInitialData();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Tracking on becoming visible happens only when rows are already loaded; otherwise the
        // success callback tracks once the videos arrive.
        if(isVisibleToUser
                && adapter != null
                && adapter.getItemCount() > 0
                && sponsorBarViewModel != null) {

            trackPresentedBy(sponsorConfig);
        }
    }

    @NonNull
    private AllStoriesFragment getAllStoriesFragment() {
        // This fragment is hosted inside the All Stories fragment
        return (AllStoriesFragment) getParentFragment();
    }

    @Override
    public void setFilteredAdapterItems() {
        // Rebuilds from the cached teasers with the current filter. Unlike setItemList, this does
        // not update the video delegates' item lists or the team filter.
        adapter.setItems(buildItemList(feedItemTeasers));
    }

    private void loadHighlightVideos() {
        if(getContext() != null) {
            UefaCoreConfiguration.get().getEditorialContentProvider()
                    .loadHighlightVideos(getContext(), "1", FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT, 200,
                            new RepositoryCallback<List<FeedItemTeaser>>() {
                                @Override
                                public void success(@NonNull final List<FeedItemTeaser> items) {
                                    // Results that arrive after the fragment was detached are
                                    // dropped.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    if(getFilterBadgeView() != null) {
                                        // A successful load resets the badge count to zero.
                                        getFilterBadgeView().setFilterCount(0);
                                    }
                                    // The list is filled before loading is marked complete.
                                    displayVideos(items);
                                    if (sponsorBarViewModel != null) {
                                        trackPresentedBy(sponsorConfig);
                                    }
                                    onLoadingCompleted();
                                }

                                @Override
                                public void failure(@NonNull final RepositoryError error) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    // On failure the cached teasers and the current rows stay as
                                    // they were.
                                    onLoadingFailed();
                                }
                            });
        }
    }

    private void displayVideos(@NonNull final List<FeedItemTeaser> feedItems) {
        // The cache is replaced first, so later filter rebuilds use this result.
        feedItemTeasers.clear();
        feedItemTeasers.addAll(feedItems);
        adapter.setItemList(buildItemList(feedItems));
        // The team filter is built from all loaded teasers, not the filtered rows, so every team
        // in the result stays selectable.
        filterAdapter.setItems(collectTeams(feedItems));
    }

    private List<BaseTeaser> buildItemList(@NonNull final List<FeedItemTeaser> feedItems) {
        // Row order is the sponsor bar if present, then the filter header, then the videos grouped
        // under round headers.
        final List<BaseTeaser> teasers = new ArrayList<>();
        if(sponsorBarViewModel != null) {
            teasers.add(new SponsorBarViewModelTeaser(sponsorBarViewModel));
        }

        teasers.add(new FilterHeaderTeaser());

        // lastHeader tracks the current group. A header row is added only where the round name
        // differs from that of the previous kept video, so videos must arrive grouped by round to
        // get one header per round.
        String lastHeader = "";
        for (FeedItemTeaser feedItem : feedItems) {
            // The cast expects each feed item to carry a HighlightsVideoTeaser; any other teaser
            // type throws ClassCastException.
            final HighlightsVideoTeaser teaser = (HighlightsVideoTeaser) feedItem.getTeaser();

            MatchWrapper match = teaser.getMatch();

            // An empty selection keeps every video; otherwise a video stays when its home or away
            // team is selected. For example, with selection {A}, match B vs A is kept and B vs C
            // is skipped.
            if(!collectedFilteredPropertyList.isEmpty() &&
                    !collectedFilteredPropertyList.contains(match.getHomeTeam()) &&
                    !collectedFilteredPropertyList.contains(match.getAwayTeam())) {
                continue;
            }

            // The group title is built from round, leg and matchday, with a comma and a space as
            // separator.
            String matchdayLegString = ContextStringUtil.buildRoundName(getContext(), match.getRound(), match.getLegNumber(), match.getMatchDay(), ", ");
            if (!TextUtils.equals(lastHeader, matchdayLegString)) {
                lastHeader = matchdayLegString;
                HeaderTeaser headerTeaser = new HeaderTeaser();
                headerTeaser.setTitle(lastHeader);
                teasers.add(headerTeaser);
            }
            teasers.add(teaser);
        }

        return teasers;
    }

    private List<Object> collectTeams(@NonNull final List<FeedItemTeaser> feedItems) {
        // Create list with the necessary team data
        final List<TeamDataModel> teams = new ArrayList<>();
        // Teams are collected from every loaded teaser, whatever the current filter.
        for (FeedItemTeaser feedItem : feedItems) {
            final HighlightsVideoTeaser teaser = (HighlightsVideoTeaser) feedItem.getTeaser();
            final TeamDataModel homeTeam = teaser.getMatch().getHomeTeam();
            final TeamDataModel awayTeam = teaser.getMatch().getAwayTeam();
            // contains relies on TeamDataModel equality, so a team that plays in many matches is
            // added once.
            if (!teams.contains(homeTeam)) {
                teams.add(homeTeam);
            }
            if (!teams.contains(awayTeam)) {
                teams.add(awayTeam);
            }
        }
        // sort teams inital alphabetically
        Collections.sort(teams, (a, b) -> a.getDisplayName().compareTo(b.getDisplayName()));
        final Preferences preferences = Preferences.getInstance();
        final PreferencesTeam favouriteTeam = preferences.getFavouriteTeam();
        final List<String> followedTeams = preferences.getFollowedTeamsAsStringList();
        // sort again to categorize by favourite team, followed teams, and then rest
        final List<Object> teamEntries = new ArrayList<>();
        // With no favourite and no followed teams, every rank would be 2, so the second sort and
        // the divider are skipped.
        if (favouriteTeam != null || !followedTeams.isEmpty()) {
            // Collections.sort is stable, so each rank keeps the alphabetical order from the first
            // sort. For example, favourite C, followed A and others B and D give C, A, divider, B,
            // D.
            Collections.sort(teams, (a, b) -> {
                final Integer aValue = favOrFollowed(favouriteTeam, followedTeams, a);
                final Integer bValue = favOrFollowed(favouriteTeam, followedTeams, b);
                return aValue.compareTo(bValue);
            });
            boolean separatorAdded = false;
            // One divider goes before the first rank-2 team. If every team is favourite or
            // followed, no divider is added; if none is, the divider comes first.
            for (TeamDataModel team : teams) {
                // set separator between categories
                if (!separatorAdded && favOrFollowed(favouriteTeam, followedTeams, team) == 2) {
                    separatorAdded = true;
                    teamEntries.add(new FilterAdapter.Divider());
                }
                teamEntries.add(team);
            }
        } else {
            // no team preferences set, so we keep the alphabetic order
            teamEntries.addAll(teams);
        }
        return teamEntries;
    }

    /**
     * Returns 0 for the favourite team, 1 for a followed team and 2 otherwise. A team that is both
     * ranks 0. Followed teams are matched by id against the string list.
     */
    public static Integer favOrFollowed(final PreferencesTeam favouriteTeam,
                                        final List<String> followedTeams,
                                        final TeamDataModel team) {
        if (favouriteTeam != null && favouriteTeam.getId().equals(team.getId())) {
            // sort favourite team to the top
            return 0;
        } else if (followedTeams.contains(team.getId())) {
            // sort followed team below favourite team
            return 1;
        } else {
            // sort all other teams below the preferences teams
            return 2;
        }
    }


}
