/*
 * Shows the players' performance ranking as a list with extra cards, a filter drawer of field
 * positions and teams, and a floating compare button. loadData runs a chain of asynchronous
 * requests, each callback starting the next: the latest editorial article (overall ranking only),
 * the user's country, its domestic competition, top country and league players, top-player
 * evolution, the ranking, then active teams. Optional steps move on when they fail, while a failed
 * ranking or team request calls onLoadingFailed. Results wait in fields until the team step builds
 * the list and filter items from them.
 */
package com.bradara.ucl.ui.players.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.api.Success;
import com.bradara.android.core.api.country.CountryRepository;
import com.bradara.android.core.api.country.datamodel.UserCountryDataModel;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.helper.FilterPropertyComparator;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.FilterHeaderTeaser;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.competition.CompetitionResponse;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.CompetitionRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.player.PlayerDetailFragment;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.BarometerRestClientProvider;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.ui.base.BaseFilterFragment;
import com.bradara.ucl.ui.filter.FilterAdapter;
import com.bradara.ucl.ui.filter.FilterBadgeView;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.highlights.HighlightsFragment;
import com.bradara.ucl.ui.players.PlayersHubFragment;
import com.bradara.ucl.ui.players.performance.compare.PlayersCompareBottomSheetFragmentBuilder;
import com.bradara.ucl.ui.players.performance.playerdetail.PlayerDetailDialog;
import com.bradara.ucl.ui.players.performance.playerdetail.PlayerDetailDialogBuilder;
import com.bradara.ucl.ui.players.performance.playerdetail.PlayerDetailDialogCallback;
import com.bradara.ucl.ui.players.performance.topCountryPlayers.TopCountryPlayers;

import icepick.State;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;

@FragmentWithArgs
public class PlayersPerformanceZoneFragment extends BaseFilterFragment<PlayersPerformanceZoneAdapter> implements PlayersPerformanceZoneAdapter.CompareListener,
        PlayersPerformanceZoneAdapter.CardClickListener, PlayerDetailDialogCallback {
    /**
     * Number of players requested from the top-player evolution endpoint in
     * loadPlayersRankingEvolution.
     */
    public static final int EVOLUTION_PLAYER_COUNT = 5;
    @BindView(R.id.pp_compare_fab)
    public FloatingActionButton compareButton;

    /**
     * Snapshot of the compare button's shown state, taken in onPause and applied in onResume; it
     * is kept in the saved state, so a recreated fragment restores the same visibility.
     */
    @State
    public boolean compareButtonVisible = false;
    /**
     * Chooses which ranking is loaded; OVERALL is sent to the ranking and evolution requests as
     * null, and it is the only type for which loadData fetches the editorial article and
     * buildContentList shows it.
     */
    @State
    public PrimaryRankingType currentPrimaryRankingType = PrimaryRankingType.OVERALL;

    /**
     * Results of the load chain, written by the request callbacks and read by buildContentList
     * once the team list arrives; a failed optional step leaves the earlier value in place.
     */
    @Nullable
    public EvolutionResponse evolutionResponse;
    @Nullable
    public RankingResponse rankingResponse;
    @Nullable
    public ContentTeaser latestArticle;
    @Nullable
    public List<Team> teamList;
    @Nullable
    public SponsorBarViewModel sponsorBarViewModel;
    @Nullable
    public SponsorConfigDataModel sponsorConfig;
    /**
     * Collects the user's country, its domestic competition and two player lists as the chain
     * fills them; it becomes a list card only when at least one of the player lists is present.
     */
    @NonNull
    public TopCountryPlayers  topCountryPlayers = new TopCountryPlayers();
    @Nullable
    public UefaAdViewModel adViewModel;

    /**
     * Hides the compare button while the last adapter position is visible and shows it otherwise;
     * registered in onResume and removed in onPause, so it only acts while the fragment is
     * resumed.
     */
    public final RecyclerView.OnScrollListener recyclerViewReachedBottomListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager instanceof LinearLayoutManager && compareButton != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Example: with 20 items the bottom counts as reached when position 19 is the last
                // visible one; with no items both sides are -1, since findLastVisibleItemPosition
                // returns NO_POSITION.
                boolean isBottomReached = linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1;
                if(isBottomReached) {
                    compareButton.hide();
                } else if(!compareButton.isShown()) {
                    compareButton.show();
                }
            }
        }
    };

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // Clearing first keeps filter groups from an earlier load out of the sparse array that
        // buildContentList reads when this load finishes.
        filteredPropertySparseArray.clear();
        collectfilteredPropertySparseArray();
        // Only the overall ranking starts with the editorial article request; other ranking types
        // go straight to the country and player requests.
        if (currentPrimaryRankingType == PrimaryRankingType.OVERALL) {
            loadEditorialContent(cacheControl);
        } else {
            loadPerformanceData(cacheControl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        showToolbar = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_performance_zone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The players sponsor configuration drives both the presented-by bar and the ad; a banner
        // ad item exists only when a banner config is present, otherwise adViewModel is cleared so
        // buildContentList adds no ad.
        sponsorConfig = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), CoreContent.Type.PLAYERS);
        sponsorBarViewModel = SponsorBarViewModelImpl.from(sponsorConfig);
        if (sponsorConfig != null && sponsorConfig.getBannerConfig() != null) {
            adViewModel = UefaAdViewModelImpl.forBanner(sponsorConfig.getBannerConfig().getAdUnitId(), sponsorConfig.getBannerConfig().getFirstbannerTargetingPos());
        } else {
            adViewModel = null;
        }
        // An adapter left from an earlier view is reattached with its items instead of rebuilt;
        // the fragment itself is passed for both listener arguments.
        if (adapter == null) {
            adapter = new PlayersPerformanceZoneAdapter(this, this, onFilterClickListener, adViewModel);
        }
        recyclerView.setAdapter(adapter);
        compareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompareBottomSheet();
            }
        });
        // With items already present, as after the view is recreated, the button shows at once;
        // otherwise it stays hidden until loadTeamList shows it. onResume then applies the saved
        // visibility on top of this.
        if(adapter.getItemCount() > 0) {
            compareButton.show();
        } else {
            compareButton.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter receives the fragment's view lifecycle events: destroy here, pause and
        // resume below.
        adapter.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        recyclerView.removeOnScrollListener(recyclerViewReachedBottomListener);
        // Recording isShown here lets onResume restore the button exactly as it was, including
        // when the scroll listener had hidden it at the bottom of the list.
        compareButtonVisible = compareButton.isShown();
        adapter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.addOnScrollListener(recyclerViewReachedBottomListener);
        if(compareButtonVisible) {
            compareButton.show();
        } else {
            compareButton.hide();
        }
        adapter.onResume();
    }

    /**
     * Non-overall entry point of the chain; it starts with the user's country, and every path that
     * continues from there reaches loadPlayersRankingEvolution.
     */
    private void loadPerformanceData(final RequestHelper.CacheControl cacheControl) {
        loadUserLocation(cacheControl);
    }

    public void loadPlayersRankingEvolution(@NonNull final RequestHelper.CacheControl cacheControl) {
        // OVERALL maps to null, so the overall ranking is requested without a ranking type and any
        // other type is passed through.
        final PrimaryRankingType primaryRankingType = PrimaryRankingType.OVERALL.equals(currentPrimaryRankingType) ? null : currentPrimaryRankingType;
        Callback<EvolutionResponse> callback = new Callback<EvolutionResponse>() {
            @Override
            public void success(EvolutionResponse evolutionResponse, retrofit.client.Response response) {
                // Every callback in the chain returns here once the fragment is detached, so no
                // field is written and no further request starts after that.
                if (!isAdded()) return;
                PlayersPerformanceZoneFragment.this.evolutionResponse = evolutionResponse;
                // Evolution is optional: success and failure both continue with the ranking, a
                // failure keeping any earlier evolutionResponse.
                loadRanking(cacheControl);
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                //do not show the loadingSpinner in case of evolution failure, just keep on loading ranking too
                loadRanking(cacheControl);
            }
        };
        BarometerRestClientProvider.with(getContext()).loadTopPlayerEvolution(cacheControl, primaryRankingType, EVOLUTION_PLAYER_COUNT, callback);
    }

    private void loadRanking(final RequestHelper.CacheControl cacheControl) {
        // Ranking is required: success continues with the team list, while a failure ends the
        // chain through onLoadingFailed.
        final PrimaryRankingType primaryRankingType = PrimaryRankingType.OVERALL.equals(currentPrimaryRankingType) ? null : currentPrimaryRankingType;
        Callback<RankingResponse> callback = new Callback<RankingResponse>() {
            @Override
            public void success(RankingResponse rankingResponse, retrofit.client.Response response) {
                if (!isAdded()) return;
                PlayersPerformanceZoneFragment.this.rankingResponse = rankingResponse;
                loadTeamList(cacheControl);
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                onLoadingFailed();
            }
        };
        BarometerRestClientProvider.with(getContext()).loadRanking(cacheControl, primaryRankingType, null, callback);
    }

    private void loadTeamList(final RequestHelper.CacheControl cacheControl) {
        RepositoryCallback<List<Team>> repositoryCallback = new RepositoryCallback<List<Team>>() {
            @Override
            public void success(List<Team> teamLoaded) {
                if (!isAdded()) return;

                // Only active teams are kept; they become the team section of the filter drawer
                // through buildFilterProperties.
                List<Team> teamFullList = new ArrayList<>();

                for (Team team : teamLoaded) {
                    if (team.isActive()) {
                        teamFullList.add(team);
                    }
                }

                teamList = teamFullList;

                // A full load reaches the screen here: the list, the filter items, a reset badge
                // count and the compare button all update together before onLoadingCompleted.
                updateAdapter(buildContentList());
                filterAdapter.setItems(buildFilterProperties());
                if (getFilterBadgeView() != null) {
                    getFilterBadgeView().setFilterCount(0);
                }
                if (compareButton != null) {
                    compareButton.show();
                }
                onLoadingCompleted();
            }

            @Override
            public void failure(RepositoryError repositoryError) {
                if (!isAdded()) return;
                onLoadingFailed();
            }
        };
        TeamRepository.loadTeams(cacheControl, getContext(), "1", repositoryCallback);
    }

    private void loadTopCountryPlayers(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final String fifaCountryCode) {
        Callback<RankingResponse> callback = new Callback<RankingResponse>() {
            @Override
            public void success(RankingResponse rankingResponse, retrofit.client.Response response) {
                if (!isAdded()) return;

                // A failure of either country player request leaves that part of topCountryPlayers
                // as it was and still moves on, so both paths end in loadPlayersRankingEvolution.
                topCountryPlayers.setTopCountryPlayers(rankingResponse.getData());

                loadTopCountryLeaguePlayers(cacheControl, fifaCountryCode);
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                // do not show loading spinner since we should continue loading data
                loadTopCountryLeaguePlayers(cacheControl, fifaCountryCode);
            }
        };

        BarometerRestClientProvider.with(getContext()).getTopCountryPlayers(cacheControl, 3, fifaCountryCode, callback);
    }

    private void loadTopCountryLeaguePlayers(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final String fifaCountryCode) {
        Callback<RankingResponse> callback = new Callback<RankingResponse>() {
            @Override
            public void success(@NonNull RankingResponse rankingResponse, retrofit.client.Response response) {
                if (!isAdded()) return;

                topCountryPlayers.setTopCountryLeaguePlayers(rankingResponse.getData());

                loadPlayersRankingEvolution(cacheControl);
            }

            @Override
            public void failure(RetrofitError error) {
                if (!isAdded()) return;
                // do not show loading spinner since we should continue loading data
                loadPlayersRankingEvolution(cacheControl);
            }
        };

        BarometerRestClientProvider.with(getContext()).getTopCountryLeaguePlayers(cacheControl, 3, fifaCountryCode, callback);
    }

    private void loadUserLocation(final RequestHelper.CacheControl cacheControl) {
        // Without a context nothing is requested and the chain does not continue; the subscription
        // goes into the shared compositeDisposable.
        if (getContext() != null) {
            Disposable disposable = CountryRepository.loadUserCountry(getContext())
                    .subscribe(apiResponse -> {
                        if (!isAdded()) {
                            return;
                        }

                        // Only a Success response carries a country; any other response, like a
                        // stream error, skips the domestic league and country players and goes
                        // straight to the evolution request.
                        if (apiResponse instanceof Success) {
                            UserCountryDataModel userCountry = ((Success<UserCountryDataModel>) apiResponse).getData();
                            topCountryPlayers.setUserCountry(userCountry);

                            // The FIFA country code of the user's country keys the competition
                            // request and both country player requests.
                            loadDomesticLeagueForCountry(cacheControl, userCountry.getFifaCountryCode());

                            return;
                        }
                        // no user country available
                        // do not show loading spinner since we should continue loading data
                        loadPlayersRankingEvolution(cacheControl);
                    }, error -> {
                        if (!isAdded()) {
                            return;
                        }

                        loadPlayersRankingEvolution(cacheControl);
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * A competition failure skips both country player requests, while the later country failures
     * skip only their own step.
     */
    private void loadDomesticLeagueForCountry(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final String fifaCountryCode) {
        RepositoryCallback<List<CompetitionResponse>> callback = new RepositoryCallback<List<CompetitionResponse>>() {
            @Override
            public void success(List<CompetitionResponse> competitionList) {
                if (!isAdded()) {
                    return;
                }

                // An empty competition list stores null as the domestic competition, yet the
                // country player requests still run.
                topCountryPlayers.setDomesticCompetition(getDomesticLeagueForGivenList(competitionList));
                loadTopCountryPlayers(cacheControl, fifaCountryCode);
            }

            @Override
            public void failure(RepositoryError repositoryError) {
                if (!isAdded()) {
                    return;
                }

                // do not show loading spinner since we should continue loading data
                loadPlayersRankingEvolution(cacheControl);
            }
        };

        CompetitionRepository.loadCompetitions(cacheControl, getContext(), fifaCountryCode, callback);
    }

    /**
     * Get the competition list as input and find and return the domestic league for the given country.
     * Principle used to find the league is choose the first available league in ascending order and choose it
     * if there is some available league for the given country otherwise return null
     *
     * @param competitionList for the given country code
     * @return domestic league for giver country
     */
    @Nullable
    private CompetitionResponse getDomesticLeagueForGivenList(@NonNull List<CompetitionResponse> competitionList) {
        if (competitionList.isEmpty()) {
            return null;
        }

        // Sorting changes the caller's list in place and uses CompetitionResponse's own ordering.
        Collections.sort(competitionList);

        return competitionList.get(0);
    }

    /**
     * Builds the adapter list from stored results in one of two modes: with no collected filters,
     * a titled top section plus extra cards; with filters, a filter header and only the matching
     * ranking entries. The sponsor bar is prepended in both modes.
     */
    private List<Object> buildContentList() {
        List<Object> items = new ArrayList<>();
        if (collectedFilteredPropertyList.isEmpty()) {
            items.add(new PlayersPerformanceZoneAdapter.PlayerPerformanceZoneTitle(R.string.players_performance_zone_top_5));
            boolean hasArticle = false;
            RankingResponse.Entry lastEntryWithBigChange = null;
            if (rankingResponse != null) {
                for (RankingResponse.Entry entry : rankingResponse.getData()) {
                    items.add(entry);
                    // The entry whose filtered rank equals LAST_BIG_RANK_ORDER ends the top block;
                    // if several entries match, the last one is kept and each gets a title after
                    // it.
                    if (entry.getRank().getFilteredRank().equals(PlayersPerformanceZoneAdapter.LAST_BIG_RANK_ORDER)) {
                        lastEntryWithBigChange = entry;
                        // The second title follows unless the entry is the last one. Example:
                        // position 4 of 20 entries gives 5 < 20, so the title is added; the last
                        // of 5 gives 5 < 5, so it is not.
                        if (rankingResponse.getData().indexOf(entry) + 1 < rankingResponse.getData().size()) {
                            items.add(new PlayersPerformanceZoneAdapter.PlayerPerformanceZoneTitle(R.string.players_performance_zone_close_to_the_top));
                        }
                    }
                }
            }

            // do not add latest article if any other ranking than overall is chosen
            if (currentPrimaryRankingType == PrimaryRankingType.OVERALL && latestArticle != null) {
                hasArticle = true;
            }

            // Cards are spliced in right after that entry, before the second title: evolution,
            // article, ad, then country players. Example: title at 0 and entries at 1 to 5 give
            // injection 6; evolution lands at 6, pushing the title to 7, then the article goes to
            // 7 and the ad to 8.
            if (lastEntryWithBigChange != null) {
                int lastEntryIndex = items.indexOf(lastEntryWithBigChange);
                int injection = lastEntryIndex + 1;
                if (evolutionResponse != null) {
                    addItem(items, evolutionResponse, injection);
                }
                injection++;
                if (hasArticle) {
                    addItem(items, latestArticle, injection);
                    injection++;
                }

                if (adViewModel != null) {
                    addItem(items, adViewModel, injection);
                    injection++;
                }
                if (topCountryPlayers.hasTopCountryPlayers() || topCountryPlayers.hasTopCountryLeaguePlayers()) {
                    addItem(items, topCountryPlayers, injection);
                }
            } else {
                // Without a marked entry the cards are appended after the whole ranking, here with
                // country players placed before the ad.
                if (evolutionResponse != null) {
                    items.add(evolutionResponse);
                }
                if (hasArticle) {
                    items.add(latestArticle);
                }
                if (topCountryPlayers.hasTopCountryPlayers() || topCountryPlayers.hasTopCountryLeaguePlayers()) {
                    items.add(topCountryPlayers);
                }
                if (adViewModel != null) {
                    items.add(adViewModel);
                }
            }
        } else {
            // Filtered mode keeps an entry only when every filter group passes, a group passing
            // when it is empty or the entry matches any of its properties. Example: groups
            // position [forward, midfielder] and team [one team]; a forward from another team
            // passes one group of two and is left out.
            items.add(new FilterHeaderTeaser());
            if (rankingResponse != null) {
                for (RankingResponse.Entry entry : rankingResponse.getData()) {
                    int trueFiltering = 0;
                    for (int i = 0; i < filteredPropertySparseArray.size(); ++i) {
                        List<FilterProperty> filteredPropertyList = filteredPropertySparseArray.get(filteredPropertySparseArray.keyAt(i), new ArrayList<>());
                        if (filteredPropertyList.isEmpty() || containsProperty(entry, filteredPropertyList)) {
                            trueFiltering++;
                        }
                    }
                    if (trueFiltering == filteredPropertySparseArray.size()) {
                        items.add(entry);
                    }
                }
            }
        }

        // The sponsor bar goes to index 0 after everything else is placed, so the injection
        // indexes above are computed without it.
        addPresentedBy(items);

        return items;
    }

    /**
     * Stores the latest article as a ContentTeaser from either CMS: the new CMS casts the feed
     * item's teaser, the old one converts a full Article. Any other non-null object, such as a
     * feed item while the old CMS is active, leaves latestArticle unchanged.
     */
    private void setLatestArticle(@Nullable Object item) {
        if(useNewCms() && item instanceof FeedItemTeaser) {
            // New CMS - use the teaser of the feed item
            FeedItemTeaser feedItem = (FeedItemTeaser) item;
            latestArticle = (ContentTeaser) feedItem.getTeaser();
        } else if(item instanceof Article) {
            // Old CMS - article loaded from the article detail endpoint
            Article article = (Article) item;
            latestArticle = ContentTeaser.fromArticle(article);
        } else if(item == null) {
            // No item - clear the latest article
            latestArticle = null;
        }
    }

    private boolean useNewCms() {
        return SettingsHelper.useNewCms(getContext());
    }

    /**
     * Takes the first ARTICLE item in the editorial feed; with the new CMS its teaser is used
     * directly, with the old CMS the article is fetched by id first. Every outcome, failure
     * included, continues with loadPerformanceData; without a context nothing is requested.
     */
    private void loadEditorialContent(final RequestHelper.CacheControl cacheControl) {
        if (getContext() != null) {
            RepositoryCallback<List<FeedItemTeaser>> repositoryCallback = new RepositoryCallback<List<FeedItemTeaser>>() {
                @Override
                public void success(List<FeedItemTeaser> items) {
                    if (!isAdded()) return;
                    // Stays null when the feed has no article, which clears latestArticle under
                    // the new CMS and leaves it unchanged under the old one.
                    FeedItemTeaser latestArticle = null;

                    for (FeedItemTeaser item : items) {
                        if (item.getType() == FeedItemTeaser.Type.ARTICLE) {
                            latestArticle = item;
                            break;
                        }
                    }
                    if(useNewCms()) {
                        setLatestArticle(latestArticle);
                        loadPerformanceData(cacheControl);
                    } else {
                        // Old CMS
                        loadCurrentArticle(cacheControl, latestArticle);
                    }
                }

                @Override
                public void failure(RepositoryError repositoryError) {
                    if (!isAdded()) return;
                    loadPerformanceData(cacheControl);
                }
            };
            UefaCoreConfiguration.get().getEditorialContentProvider().loadEditorialContent(getContext(), "1", null, null, true, true, true, false,
                    true, false, repositoryCallback);
        }
    }

    private void loadCurrentArticle(RequestHelper.CacheControl cacheControl, FeedItemTeaser item) {
        // Without an article item, latestArticle keeps its earlier value and loading moves on.
        if (item == null) {
            loadPerformanceData(cacheControl);
            return;
        }

        if (getContext() != null) {
            RepositoryCallback<Article> articleDetailRepositoryCallback = new RepositoryCallback<Article>() {
                @Override
                public void success(Article article) {
                    if (!isAdded()) return;
                    setLatestArticle(article);
                    loadPerformanceData(cacheControl);
                }

                @Override
                public void failure(RepositoryError e) {
                    if (!isAdded()) return;
                    loadPerformanceData(cacheControl);
                }
            };
            UefaCoreConfiguration.get().getArticleDetailProvider().loadArticleById(cacheControl, getContext(), item.getTeaser().getId(),
                    articleDetailRepositoryCallback);
        }
    }

    /**
     * Builds the drawer items: every field position, then, when active teams are loaded, a divider
     * and the teams. Teams are sorted by display name and, with a favourite or followed team,
     * resorted by ascending favOrFollowed value; the sort is stable, so names stay alphabetical
     * within each value.
     */
    private List<Object> buildFilterProperties() {
        final List<Object> items = new ArrayList<>();
        items.addAll(Arrays.asList(PrimaryFieldPosition.values()));

        if (teamList != null  && !teamList.isEmpty()) {
            items.add(new FilterAdapter.Divider());

            // Sorting changes teamList itself, so the stored order matches what the drawer shows.
            Collections.sort(teamList, new Comparator<TeamTeaser>() {
                @Override
                public int compare(TeamTeaser o1, TeamTeaser o2) {
                    return o1.getDisplayName().compareTo(o2.getDisplayName());
                }
            });

            final PreferencesTeam favTeam = Preferences.getInstance().getFavouriteTeam();
            final List<String> followedTeams = Preferences.getInstance().getFollowedTeamsAsStringList();

            if ((favTeam != null) || !followedTeams.isEmpty()) {
                Collections.sort(teamList, new Comparator<TeamTeaser>() {
                    @Override
                    public int compare(TeamTeaser leftTeam, TeamTeaser rightTeam) {
                        return HighlightsFragment.favOrFollowed(favTeam, followedTeams, leftTeam).compareTo(
                                HighlightsFragment.favOrFollowed(favTeam, followedTeams, rightTeam));
                    }
                });

                boolean dividerInserted = false;
                for (TeamTeaser teamTeaser : teamList) {
                    int currentTeamFollowed = HighlightsFragment.favOrFollowed(favTeam, followedTeams, teamTeaser);
                    // insert a single divider before the first team ranked 2 by favOrFollowed
                    if (!dividerInserted && currentTeamFollowed == 2) {
                        dividerInserted = true;
                        items.add(new FilterAdapter.Divider());
                    }
                    items.add(teamTeaser);
                }
            } else {
                // Without a favourite or followed team the alphabetical teams are added with no
                // second divider.
                items.addAll(teamList);
            }
        }
        return items;
    }

    /**
     * Returns true as soon as the entry matches one property, so properties within a group combine
     * as OR; an empty list returns false, which buildContentList handles separately as passing.
     */
    private boolean containsProperty(@NonNull FilterPropertyComparator filterPropertyComparator, @NonNull List<FilterProperty> filteredProperties) {
        for (FilterProperty filteredProperty : filteredProperties) {
            if (filterPropertyComparator.containsProperty(filteredProperty)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilteredAdapterItems() {
        // Rebuilds the list from stored results with the current filters and replaces the items
        // without animation, unlike updateAdapter after a load.
        adapter.setItems(buildContentList());
    }

    @Override
    public void onViewFullProfileClick(RankingResponse.Entry rankingEntry) {
        // The entry's player is converted to a PlayerTeaser to open the full player detail screen.
        PlayerTeaser teaser = PlayerTeaser.fromGenericPlayer(rankingEntry.getPlayer());
        PlayerDetailFragment.show(getContext(), teaser);
    }

    @Override
    public void onComparePlayersClick(final RankingResponse.Entry playerEntry) {
        // Both compare entry points open the bottom sheet with the chosen player preset on its
        // left side.
        showCompareBottomSheet(playerEntry);
    }

    @Override
    public void onCompareSelected(RankingResponse.Entry rankingEntry) {
        showCompareBottomSheet(rankingEntry);
    }

    @Override
    public void onPlayerCardClick(RankingResponse.Entry entry) {
        PlayerDetailDialog dialog = new PlayerDetailDialogBuilder(entry).build();
        // The dialog reports back through this fragment as its PlayerDetailDialogCallback.
        dialog.setClickCallback(this);
        dialog.show(getFragmentManager(), null);
    }

    private void showCompareBottomSheet() {
        // The floating button opens the sheet with no player preset.
        showCompareBottomSheet(null);
    }

    private void showCompareBottomSheet(RankingResponse.Entry playerEntry) {
        // The sheet receives the current ranking type; without an activity nothing is shown.
        PlayersCompareBottomSheetFragmentBuilder bottomSheetFragmentBuilder = new PlayersCompareBottomSheetFragmentBuilder(currentPrimaryRankingType);
        if(playerEntry != null)
            bottomSheetFragmentBuilder.playerEntryLeft(playerEntry);
        Fragment bottomSheetDialogFragment = bottomSheetFragmentBuilder.build();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(bottomSheetDialogFragment, bottomSheetDialogFragment.getTag())
                    .commit();
        }
    }

    private PlayersHubFragment getPlayersHubFragment() {
        // Requires the parent to be a PlayersHubFragment; the drawer, drawer layout and filter
        // badge all come from it, so any other parent fails with a ClassCastException.
        return (PlayersHubFragment) getParentFragment();
    }

    private void updateAdapter(List<Object> newItems) {
        // The first fill of an empty adapter is set directly; later loads animate the change from
        // the old list.
        if (adapter.getItemCount() == 0) {
            adapter.setItems(newItems);
        } else {
            adapter.setItemsAnimated(newItems);
        }
    }

    @Override
    public RecyclerView getDrawerRecyclerView() {
        return getPlayersHubFragment().getDrawerRecyclerView();
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return getPlayersHubFragment().getDrawerLayout();
    }

    @Override
    public FilterBadgeView getFilterBadgeView() {
        return getPlayersHubFragment().getFilterBadgeView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // Becoming visible with loaded items and a sponsor bar calls trackPresentedBy;
            // addPresentedBy also calls it whenever a list is built with the bar.
            if(adapter != null &&  0 < adapter.getItemCount() && null != sponsorBarViewModel) {
                trackPresentedBy(sponsorConfig);
            }
        }
    }

    private void addItem(@NonNull List<Object> items, @NonNull Object itemToInsert, int index) {
        // Inserts at index only when it lies before the last element; an index at the last
        // position or beyond appends instead. Example: with 7 items, index 3 inserts at 3, while
        // index 6 or 9 appends at 7.
        if(index < items.size() - 1) {
            items.add(index, itemToInsert);
        } else {
            items.add(itemToInsert);
        }
    }

    private void addPresentedBy(@NonNull List<Object> items) {
        // The bar needs both the configuration and its view model, and trackPresentedBy runs on
        // every list build that adds it.
        if(null != sponsorConfig && null != sponsorBarViewModel) {
            items.add(0, sponsorBarViewModel);
            trackPresentedBy(sponsorConfig);
        }
    }
}
