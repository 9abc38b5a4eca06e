/*
 * Builds and shows the home feed as one asynchronous chain that fills a single list of feed items
 * and then hands it to the adapter. loadData fetches the raw list and resolves placeholder cards.
 * The match stage comes next, then broadcasters and live blog info, then injuries, the active
 * round and top-performer stats. Each stage passes the same mutable list to the next, and several
 * stages drop cards whose data could not be loaded. Callbacks that check isAdded end the chain
 * once the fragment is detached. loadingFeedItemsFinished adds banners, the trailing SRP item and
 * the festival location check before the adapter receives the list, while the lifecycle methods
 * start and stop the updaters, scroll listener and location listener around that adapter.
 */
package com.bradara.ucl.ui.homefeed;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.api.playerstatus.PlayerStatusRepository;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.component.ui.ViewabilityRecylerViewListener;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DrawCardUpdater;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchdaySummaryUpdater;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PresentedByTrackingHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.RoundsProvider;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterCollection;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse;
import com.bradara.android.core.rest.model.AllMatchesTeaser;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.InjuriesTeaser;
import com.bradara.android.core.rest.model.MatchArticleTeaser;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.TopPerformerTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.match.MatchdayTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.BroadcasterRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.BaseService;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.rest.service.StatisticsService;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.service.LocationService;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.card.topPerformance.HomeFeeedTopPerformerCardClickListener;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardImpl;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.login.LoginCardVisibilityStateManager;
import com.bradara.android.core.ui.view.injuries.InjuriesHolder;
import com.bradara.android.core.ui.view.injuries.InjuriesHolderImpl;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.MadridFinalFestivalHelper;
import com.bradara.ucl.helper.WinnerConfettiAnimationController;
import com.bradara.ucl.rest.HomeFeedRepository;
import com.bradara.ucl.rest.barometer.BarometerRestClientProvider;
import com.bradara.ucl.rest.barometer.model.BarometerEvolutionTeaser;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.model.EmptyItemTeaser;
import com.bradara.ucl.rest.model.PlaceholderTeaser;
import com.bradara.ucl.service.RnCardsAvailabilityCheckHelper;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.players.performance.PlayerEvolutionViewHolder;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import nl.dionsegijn.konfetti.KonfettiView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * The adapter and updaters are kept in fields across view recreation. onViewCreated reuses them
 * and starts a load only on first creation or after the followed-favourites preference flag is
 * set.
 */
@FragmentWithArgs
public class HomeFeedFragment extends BaseRefreshableListFragment {

    /**
     * Argument key for the optional boolean displayExampleFeed. The key string differs from the
     * field name, so callers must pass the value under this key.
     */
    public static final String EXTRA_DISPLAY_EXAMPLE_FEED = "START_URL";

    /**
     * Leaderboard banner positions handed to ContentFeedAdapter.addLeaderBoard when loading
     * finishes, and used only while a banner config is present.
     */
    public static final int FIRST_BANNER_POSITION = 2;
    public static final int SECOND_BANNER_POSITION = 6;
    public static final int THIRD_BANNER_POSITION = 12;
    /**
     * Rate passed to the winner confetti animation when the adapter fires its full-screen confetti
     * listener.
     */
    public static final int CONFETTI_ANIMATION_PARTICLES_PER_SECONDS = 215;
    @NonNull
    public static final TrackingScreen trackingScreen = TrackingScreen.HOME_FEED;
    /**
     * Outlives the view. onViewCreated rebuilds it only when it is null or the followed-favourites
     * flag is set, and reuses it otherwise.
     */
    public ContentFeedAdapter contentFeedAdapter;
    /**
     * When true, the example feed endpoint is used, the cards availability check is skipped and
     * the barometer card loads whatever the performance zone setting says.
     */
    @Arg(key = EXTRA_DISPLAY_EXAMPLE_FEED, required = false)
    public boolean displayExampleFeed = false;
    /**
     * Read from the home sponsor config in onViewCreated. While it is null, no leaderboard banners
     * are inserted.
     */
    @Nullable
    public BannerConfigDataModel bannerConfig;
    /**
     * Also serves as the first-creation marker in onViewCreated: while it is null, the initial
     * load has not been started.
     */
    @Nullable
    public DrawCardUpdater drawCardUpdater;
    @Nullable
    public MatchdaySummaryUpdater matchdaySummaryUpdater;
    /**
     * Created in onResume and removed in onPause, so it is null while the fragment is paused.
     */
    @Nullable
    public ViewabilityRecylerViewListener<Integer> viewabilityRecylerViewListener;
    /**
     * Set by loadActiveRound from the rounds provider and read by the adapter and by card
     * tracking. It keeps its previous value when no current competition is configured.
     */
    @Nullable
    public Round activeRound;
    public final RnCardsAvailabilityCheckHelper rnCardsAvailabilityCheckHelper = new RnCardsAvailabilityCheckHelper();

    /**
     * Created lazily by the festival check and released in onStop, so each check after a stop
     * builds a fresh service.
     */
    public LocationService locationService;

    @BindView(R.id.confetti_view)
    public KonfettiView confettiView;

    /**
     * Returns the first item whose type equals the given type, or null when none does; later items
     * of the same type are ignored.
     */
    @Nullable
    private FeedItemTeaser getFeedItemTeaserFromList(@NonNull List<FeedItemTeaser> feedItemTeaserList, @NonNull FeedItemTeaser.Type type) {
        for (FeedItemTeaser feedTeaser : feedItemTeaserList) {
            if (type.equals(feedTeaser.getType())) {
                return feedTeaser;
            }
        }
        return null;
    }

    /**
     * Collects, in list order, every item whose type FeedItemTeaser.Type.isMatch accepts into a
     * new list, leaving the input unchanged.
     */
    @NonNull
    private List<FeedItemTeaser> getListMatchFeedItemTeaserFromList(@NonNull List<FeedItemTeaser> feedItemTeaserList) {
        List<FeedItemTeaser> matchFeedItemTeaserList = new ArrayList<>();
        for (FeedItemTeaser feedTeaser : feedItemTeaserList) {
            if (FeedItemTeaser.Type.isMatch(feedTeaser.getType())) {
                matchFeedItemTeaserList.add(feedTeaser);
            }
        }
        return matchFeedItemTeaserList;
    }

    /**
     * Both match loaders share this callback, so the round path and the matchday path continue the
     * same way. A non-empty result leads to related articles. An empty result or a failure drops
     * the all-matches card and goes straight to live blog info.
     */
    @NonNull
    private RepositoryCallback<List<MatchWrapper>> getLoadMatchTeasersRepositoryCallback(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final FeedItemTeaser allMatchesFeedItem, @NonNull final List<FeedItemTeaser> feedItemTeaserList, final AllMatchesTeaser allMatchesTeaser) {
        return new RepositoryCallback<List<MatchWrapper>>() {
            @Override
            public void success(final List<MatchWrapper> loadedMatchesForRound) {
                // The response may arrive after the fragment is detached; the chain then stops
                // without touching the list.
                if (!isAdded()) {
                    return;
                }
                if (!loadedMatchesForRound.isEmpty()) {
                    loadMatchRelatedArticles(cacheControl, allMatchesTeaser, loadedMatchesForRound, feedItemTeaserList);
                } else {
                    // With no matches the card would be empty, so it is removed from the shared
                    // list instead.
                    feedItemTeaserList.remove(allMatchesFeedItem);
                    loadLiveBlogInfo(cacheControl, feedItemTeaserList);
                }
            }

            @Override
            public void failure(final RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                feedItemTeaserList.remove(allMatchesFeedItem);
                loadLiveBlogInfo(cacheControl, feedItemTeaserList);
            }
        };
    }

    /**
     * Entry to the match stage, reached once no placeholder remains. Only the first ALL_MATCHES_V2
     * card is handled, and without one the chain moves straight on to live blog info.
     */
    private void handleNonPlaceholderItems(final RequestHelper.CacheControl cacheControl, final List<FeedItemTeaser> fetchedItems) {
        FeedItemTeaser allMatchesFeedItem = getFeedItemTeaserFromList(fetchedItems, FeedItemTeaser.Type.ALL_MATCHES_V2);
        if (allMatchesFeedItem != null) {
            final AllMatchesTeaser allMatchesTeaser = (AllMatchesTeaser) allMatchesFeedItem.getTeaser();
            final RoundTeaser round = allMatchesTeaser.getRound();
            // Knock-out rounds are loaded by round when they are one-legged or a leg is named.
            // Example: a two-leg knock-out round with leg number 2 takes this path and is filtered
            // to leg 2. The same round with no leg number falls through to the matchday lookup, as
            // does any round that is not a knock-out.
            if (RoundModeModel.KNOCK_OUT.equals(round.getMode()) && (RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType()) || allMatchesTeaser.getLegNumber() != null)) {
                loadMatchesForGivenRound(cacheControl, allMatchesFeedItem, fetchedItems, allMatchesTeaser, allMatchesTeaser.getRound(), allMatchesTeaser.getLegNumber());
            } else {
                List<MatchdayTeaser> matchdays = allMatchesTeaser.getMatchdays();
                // Without matchdays no query can be built, so the card is dropped and the chain
                // moves on.
                if (!matchdays.isEmpty()) {
                    loadMatchesForMatchdays(cacheControl, fetchedItems, allMatchesFeedItem, allMatchesTeaser, matchdays);
                } else {
                    fetchedItems.remove(allMatchesFeedItem);
                    loadLiveBlogInfo(cacheControl, fetchedItems);
                }
            }
        } else {
            loadLiveBlogInfo(cacheControl, fetchedItems);
        }
    }

    /**
     * Turns one placeholder into a real card or into nothing. Every branch not cut short by
     * detachment ends in onPlaceholderLoadingFinished, which starts the match stage once the last
     * placeholder is gone.
     */
    private void handlePlaceHolderTeaser(final RequestHelper.CacheControl cacheControl, final List<FeedItemTeaser> feedItemTeaserList, final FeedItemTeaser feedItemTeaser) {
        if (FeedItemTeaser.Type.BAROMETER_EVOLUTION.equals(feedItemTeaser.getType())) {
            // The barometer card is fetched only for the example feed or when the performance zone
            // setting is on; otherwise the placeholder is simply removed.
            if (displayExampleFeed || SettingsHelper.isPerformanceZoneEnabled(getContext())) {
                BarometerRestClientProvider.with(getContext()).loadTopPlayerEvolution(cacheControl, null, PlayerEvolutionViewHolder.HOME_FEED_PLAYER_COUNT, new Callback<EvolutionResponse>() {
                    @Override
                    public void success(EvolutionResponse evolutionResponse, Response response) {
                        if (!isAdded()) {
                            return;
                        }
                        // Wraps the evolution response in a new BAROMETER_EVOLUTION item, which
                        // then takes the placeholder's slot in the list.
                        FeedItemTeaser barometerTeaser = FeedItemTeaser.create(FeedItemTeaser.Type.BAROMETER_EVOLUTION, BarometerEvolutionTeaser.create(evolutionResponse));
                        onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, barometerTeaser);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!isAdded()) {
                            return;
                        }
                        // A failed request removes the placeholder, so the feed goes on without a
                        // barometer card.
                        onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, null);
                    }
                });
            } else {
                onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, null);
            }
        } else if (FeedItemTeaser.Type.SIGNUP.equals(feedItemTeaser.getType())) {
            // A SIGNUP item with an empty teaser replaces the placeholder only while the login
            // card visibility manager allows the card; otherwise the placeholder is removed.
            if (LoginCardVisibilityStateManager.shouldDisplayCard()) {
                FeedItemTeaser loginTeaser = FeedItemTeaser.create(FeedItemTeaser.Type.SIGNUP, new EmptyItemTeaser());
                onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, loginTeaser);
            } else {
                onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, null);
            }
        } else {
            // Placeholders of any other type are removed.
            onPlaceholderLoadingFinished(cacheControl, feedItemTeaserList, feedItemTeaser, null);
        }
    }

    /**
     * Runs after injuries and before top-performer stats. Without a context it jumps straight to
     * loadingFeedItemsFinished and skips the stats stage. Without a current competition it skips
     * only the rounds lookup.
     */
    private void loadActiveRound(@NonNull final List<FeedItemTeaser> loadedFeedItemTeaserList) {
        final Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (getContext() != null) {
            if (currentCompetition != null) {
                RoundsProvider.with(getContext()).getRounds(currentCompetition.getCompetitionId(), rounds -> {
                    // Stored on the fragment rather than passed along, because the adapter and
                    // card tracking read it later.
                    activeRound = Round.getCurrentActiveRound(rounds);
                    loadTopPerformerStats(loadedFeedItemTeaserList);
                });
            } else {
                loadTopPerformerStats(loadedFeedItemTeaserList);
            }
        } else {
            loadingFeedItemsFinished(loadedFeedItemTeaserList);
        }
    }

    /**
     * Attaches broadcasters to the loaded matches by match id, then continues to live blog info
     * whether or not the request succeeds.
     */
    private void loadBroadcastersForAllMatchesByRound(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final String roundId, @NonNull final List<MatchWrapper> matchTeaserList, @NonNull final List<FeedItemTeaser> feedItemTeaserList) {
        BroadcasterRepository.loadBroadcastersByRound(getContext(), cacheControl, roundId, new RepositoryCallback<MatchBroadcasterResponse>() {
            @Override
            public void success(MatchBroadcasterResponse matchBroadcasterResponse) {
                if (!isAdded()) {
                    return;
                }
                for (MatchWrapper matchTeaser : matchTeaserList) {
                    // Matches with no entry in the response keep the broadcasters they already
                    // had.
                    MatchBroadcasterCollection matchBroadcasterCollection = matchBroadcasterResponse.getByMatchId(matchTeaser.getId());
                    if (matchBroadcasterCollection != null) {
                        matchTeaser.setBroadcasters(matchBroadcasterCollection.getBroadcasters());
                    }
                }

                loadLiveBlogInfo(cacheControl, feedItemTeaserList);
            }

            @Override
            public void failure(RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                loadLiveBlogInfo(cacheControl, feedItemTeaserList);
            }
        });
    }


    /**
     * Gathers the match wrappers of the match-type cards into a set and asks the live blog
     * provider for the active blogs, which come back keyed by match id. The request is skipped
     * when there is no context, or when there are neither match cards nor an all-matches card.
     */
    private void loadLiveBlogInfo(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final List<FeedItemTeaser> feedItemTeaserList) {
        final List<FeedItemTeaser> matchFeedItems = getListMatchFeedItemTeaserFromList(feedItemTeaserList);
        final FeedItemTeaser allMatchesFeedItem = getFeedItemTeaserFromList(feedItemTeaserList, FeedItemTeaser.Type.ALL_MATCHES_V2);
        // With no context or nothing to enrich, the chain goes straight on to injuries.
        if (getContext() == null || (matchFeedItems.isEmpty() && allMatchesFeedItem == null)) {
            loadSuspensionsAndInjuries(feedItemTeaserList);
        } else {
            final Set<MatchWrapper> match = new HashSet<>();
            for (FeedItemTeaser feedItemTeaser : matchFeedItems) {
                if (feedItemTeaser.getTeaser() instanceof MatchWrapper) {
                    match.add((MatchWrapper) feedItemTeaser.getTeaser());
                }
            }
            // The subscriber receives either a result map or an error. On an error or an empty map
            // nothing is set, but the chain still moves on to injuries.
            Disposable disposable = UefaCoreConfiguration.get().getLiveBlogProvider().loadActiveLiveBlogInfos(getContext(), LanguageHelper.getCurrentLanguageString(), match).subscribe((m, e) -> {
                if (!isAdded()) {
                    return;
                }
                if (m != null && !m.isEmpty()) {
                    for (FeedItemTeaser feedItemTeaser : matchFeedItems) {
                        if (feedItemTeaser.getTeaser() instanceof MatchWrapper) {
                            MatchWrapper matchWrapper = (MatchWrapper) feedItemTeaser.getTeaser();
                            // Each match card takes the map's value for its own id.
                            matchWrapper.setLiveBlogInfo(m.get(matchWrapper.getId()));
                        }
                    }
                    if (allMatchesFeedItem != null && !m.isEmpty()) {
                        AllMatchesTeaser allMatchesTeaser = (AllMatchesTeaser) allMatchesFeedItem.getTeaser();
                        // The all-matches card receives the whole map rather than single entries.
                        allMatchesTeaser.setRelatedLiveBlogInfoMap(m);
                    }
                }
                loadSuspensionsAndInjuries(feedItemTeaserList);
            });
            // Added to the inherited compositeDisposable, as every subscription this class makes
            // is.
            compositeDisposable.add(disposable);

        }
    }

    /**
     * Loads editorial articles for the loaded matches and builds a map from match id to article.
     * It hands both the matches and the map to the all-matches card, then runs the broadcaster
     * stage. If the context is gone at the start, nothing is requested.
     */
    private void loadMatchRelatedArticles(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final AllMatchesTeaser allMatchesTeaser, @NonNull final List<MatchWrapper> matchTeaserList, final @NonNull List<FeedItemTeaser> feedItemTeaserList) {
        if (getContext() != null) {
            UefaCoreConfiguration.get().getEditorialContentProvider().loadMatchRelatedArticles(getContext(), matchTeaserList, new RepositoryCallback<List<FeedItemTeaser>>() {
                @Override
                public void success(List<FeedItemTeaser> liveBlogTeasers) {
                    if (!isAdded()) {
                        return;
                    }
                    HashMap<String, ContentTeaser> relatedArticleMap = new HashMap<>();
                    for (FeedItemTeaser liveBlogFeedItem : liveBlogTeasers) {
                        // Only MatchArticleTeaser items are mapped. When two articles share a
                        // match, the later one replaces the earlier in the map.
                        if (liveBlogFeedItem.getTeaser() instanceof MatchArticleTeaser) {
                            MatchArticleTeaser matchArticleTeaser = (MatchArticleTeaser) liveBlogFeedItem.getTeaser();
                            String matchId = matchArticleTeaser.getMatch().getId();
                            ContentTeaser contentTeaser = (ContentTeaser) liveBlogFeedItem.getTeaser();
                            relatedArticleMap.put(matchId, contentTeaser);
                        }
                    }

                    if (getContext() != null) {
                        allMatchesTeaser.setMatchTeaserList(getContext(), matchTeaserList);
                        allMatchesTeaser.setRelatedArticleMap(relatedArticleMap);
                    }
                    // The round id comes from the all-matches card, so broadcasters are requested
                    // for that card's round on the matchday path too.
                    loadBroadcastersForAllMatchesByRound(cacheControl, allMatchesTeaser.getRound().getId(), matchTeaserList, feedItemTeaserList);
                }

                @Override
                public void failure(RepositoryError error) {
                    if (!isAdded()) {
                        return;
                    }
                    // On failure the card still gets its matches, only without related articles,
                    // and the chain continues to broadcasters.
                    if (getContext() != null) {
                        allMatchesTeaser.setMatchTeaserList(getContext(), matchTeaserList);
                    }
                    loadBroadcastersForAllMatchesByRound(cacheControl, allMatchesTeaser.getRound().getId(), matchTeaserList, feedItemTeaserList);
                }
            });
        }
    }


    /**
     * Queries up to 200 matches of the round across all configured competitions, newest first, and
     * hands them to the shared match callback.
     */
    private void loadMatchesForGivenRound(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final FeedItemTeaser allMatchesFeedItem, @NonNull final List<FeedItemTeaser> feedItemTeaserList, @NonNull final AllMatchesTeaser allMatchesTeaser, @NonNull final RoundTeaser round, @Nullable final Integer legNumber) {
        if (getContext() != null) {
            final MatchQuery.Builder matchQueryBuilder = new MatchQuery.Builder()
                    .competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray())
                    .roundId(round.getId()).limit(200).order(Order.DESC);
            // One-legged rounds never get a leg filter, even when a leg number is present.
            if (!RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType()) && legNumber != null) {
                matchQueryBuilder.leg(legNumber);
            }
            MatchQuery query = matchQueryBuilder.build();
            MatchService.loadMatches(getContext(), true, query, getLoadMatchTeasersRepositoryCallback(cacheControl, allMatchesFeedItem, feedItemTeaserList, allMatchesTeaser));
        }
    }

    /**
     * Turns the matchdays into a list of ids and queries up to 100 of their matches, oldest first,
     * across all configured competitions.
     */
    private void loadMatchesForMatchdays(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final List<FeedItemTeaser> feedItemTeaserList, @NonNull final FeedItemTeaser allMatchesFeedItem, @NonNull final AllMatchesTeaser allMatchesTeaser, final @NonNull List<MatchdayTeaser> matchdays) {
        List<String> matchdayIdList = new ArrayList<>(matchdays.size());
        for (MatchdayTeaser matchdayTeaser : matchdays) {
            matchdayIdList.add(matchdayTeaser.getId());
        }
        if (getContext() != null) {
            MatchQuery query = new MatchQuery.Builder()
                    .competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray())
                    .matchDayIds(matchdayIdList)
                    .order(Order.ASC)
                    .limit(100)
                    .build();
            MatchService.loadMatches(getContext(), true, query, getLoadMatchTeasersRepositoryCallback(cacheControl, allMatchesFeedItem, feedItemTeaserList, allMatchesTeaser));
        }
    }


    /**
     * Requests injured and suspended players for every INJURIES_AND_SUSPENSIONS card at once and
     * moves on to the active round after the last request settles. With no such card, or no
     * context, it moves on immediately.
     */
    private void loadSuspensionsAndInjuries(List<FeedItemTeaser> loadedFeedItemTeaserList) {
        final List<FeedItemTeaser> feedItemTeaserList = new ArrayList<>();
        // A separate list, so the callbacks below can remove cards from the loaded list while this
        // loop walks its own copy.
        for (FeedItemTeaser feedItemTeaser : loadedFeedItemTeaserList) {
            if (feedItemTeaser.getType() == FeedItemTeaser.Type.INJURIES_AND_SUSPENSIONS) {
                feedItemTeaserList.add(feedItemTeaser);
            }
        }
        if (!feedItemTeaserList.isEmpty() && getContext() != null) {
            for (FeedItemTeaser feedItemTeaser : feedItemTeaserList) {
                InjuriesTeaser injuriesTeaser = (InjuriesTeaser) feedItemTeaser.getTeaser();
                final TeamTeaser homeTeamTeaser = injuriesTeaser.getHomeTeam();
                final TeamTeaser awayTeamTeaser = injuriesTeaser.getAwayTeam();

                final String matchId = injuriesTeaser.getMatchId();
                Disposable disposable = PlayerStatusRepository.loadInjuredOrSuspendedPlayers(getContext(), matchId, homeTeamTeaser.getId(), awayTeamTeaser.getId()).subscribe((people, e) -> {
                    if (!isAdded()) {
                        return;
                    }
                    InjuriesHolder injuriesHolder = null;
                    // A holder is built only when data arrived without an error; otherwise the
                    // card is removed from the loaded list below.
                    if (people != null && e == null) {
                        injuriesHolder = InjuriesHolderImpl.create(matchId, homeTeamTeaser, awayTeamTeaser, people.getFirst(), people.getSecond());
                    }

                    if (injuriesHolder != null) {
                        injuriesTeaser.setInjuriesHodler(injuriesHolder);
                    } else {
                        loadedFeedItemTeaserList.remove(feedItemTeaser);
                    }

                    // continue only once every injuries card still in the list has its data
                    boolean allItemListsAreLoaded = true;
                    // Example: with cards A and B, A succeeds first while B still has no holder,
                    // so nothing happens. B then fails and is removed; this scan finds only A,
                    // which has its holder, so the chain continues.
                    for (FeedItemTeaser feedItemTeaserItem : loadedFeedItemTeaserList) {
                        if (feedItemTeaserItem.getType() == FeedItemTeaser.Type.INJURIES_AND_SUSPENSIONS) {
                            InjuriesTeaser item = (InjuriesTeaser) feedItemTeaserItem.getTeaser();
                            if (item.getInjuriesHolder() == null) {
                                allItemListsAreLoaded = false;
                                break;
                            }
                        }
                    }

                    if (allItemListsAreLoaded) {
                        loadActiveRound(loadedFeedItemTeaserList);
                    }
                });
                compositeDisposable.add(disposable);
            }
        } else {
            loadActiveRound(loadedFeedItemTeaserList);
        }
    }

    /**
     * Loads club and player stats for the first TEAM_SEASON_STATS and PLAYER_SEASON_STATS cards,
     * one request each, and waits for both with Single.zip. If either request fails, the zip fails
     * as a whole and neither teaser gets data here.
     */
    private void loadTopPerformerStats(@NonNull final List<FeedItemTeaser> loadedFeedItemTeaserList) {
        FeedItemTeaser topPlayer = getFeedItemTeaserFromList(loadedFeedItemTeaserList, FeedItemTeaser.Type.PLAYER_SEASON_STATS);
        TopPerformerTeaser playerStatsTeaser = null;
        FeedItemTeaser topTeam = getFeedItemTeaserFromList(loadedFeedItemTeaserList, FeedItemTeaser.Type.TEAM_SEASON_STATS);
        TopPerformerTeaser teamStatsTeaser = null;

        // Capacity two: at most one request per stats card.
        final List<Single<?>> topPerformerObservableList = new ArrayList<>(2);
        if (getContext() != null) {
            if (topTeam != null) {
                teamStatsTeaser = (TopPerformerTeaser) topTeam.getTeaser();
                topPerformerObservableList.add(StatisticsService.loadTopClubsStatistics(getContext(), teamStatsTeaser.getCompetitionPhase(), trackingScreen));
            }

            if (topPlayer != null) {
                playerStatsTeaser = (TopPerformerTeaser) topPlayer.getTeaser();
                topPerformerObservableList.add(StatisticsService.loadTopPlayersStatistics(getContext(), playerStatsTeaser.getCompetitionPhase(), trackingScreen));
            }
            final TopPerformerTeaser finalPlayerStatsTeaser = playerStatsTeaser;
            if (!topPerformerObservableList.isEmpty()) {
                final TopPerformerTeaser finalTeamStatsTeaser = teamStatsTeaser;
                // The zipped results go through BaseService.buildFilteredResponseWrapperList and
                // are then flattened and cast to TopPerformerCardImpl, so the subscriber receives
                // one list of cards.
                Disposable d = Single.zip(topPerformerObservableList, objects -> BaseService.buildFilteredResponseWrapperList(objects)).
                        flattenAsObservable(responseList -> responseList).
                        map(o -> (TopPerformerCardImpl) o).
                        toList().
                        subscribe((topPerformerCardImplList, e) -> {
                            if (topPerformerCardImplList != null && !topPerformerCardImplList.isEmpty()) {
                                final HomeFeeedTopPerformerCardClickListener clickListener = new HomeFeeedTopPerformerCardClickListener();
                                for (TopPerformerCardImpl card : topPerformerCardImplList) {
                                    // Cards are matched to teasers by card type rather than by
                                    // order, so it does not matter that the club request was added
                                    // first.
                                    if (card.getCardType().equals(TopPerformerCardViewModel.CardType.PLAYER) && finalPlayerStatsTeaser != null) {
                                        finalPlayerStatsTeaser.setTopPerformerData(card, clickListener);
                                    } else if (card.getCardType().equals(TopPerformerCardViewModel.CardType.CLUB) && finalTeamStatsTeaser != null) {
                                        finalTeamStatsTeaser.setTopPerformerData(card, clickListener);
                                    }
                                }
                            }
                            // A stats card whose teaser still has no view model is removed, so no
                            // empty stats card reaches the adapter; the chain then finishes either
                            // way.
                            if (topPlayer != null && finalPlayerStatsTeaser.getTopPerformerViewModel() == null) {
                                loadedFeedItemTeaserList.remove(topPlayer);
                            }
                            if (topTeam != null && finalTeamStatsTeaser.getTopPerformerViewModel() == null) {
                                loadedFeedItemTeaserList.remove(topTeam);
                            }
                            loadingFeedItemsFinished(loadedFeedItemTeaserList);
                        });
                compositeDisposable.add(d);
            } else {
                loadingFeedItemsFinished(loadedFeedItemTeaserList);
            }
        } else {
            loadingFeedItemsFinished(loadedFeedItemTeaserList);
        }
    }

    /**
     * Runs only for the Champions League, while the fragment is attached (the feed may finish loading after it has
     * gone), and only when the list holds a festival card. A recent
     * last known location decides right away whether the card stays. An outdated one removes the
     * card now and waits for a fresh fix.
     */
    private void loadUserLocationForFinalFestival(@NonNull final List<FeedItemTeaser> feedItemTeaserList) {
        if (getActivity() != null && CompetitionHelper.isChampionsLeague() && MadridFinalFestivalHelper.hasFestivalCard(feedItemTeaserList)) {
            // Built from the application context, so the service does not hold on to the activity.
            if (locationService == null) {
                locationService = new LocationService(getActivity().getApplicationContext());
            }

            final Location location = locationService.getLastKnownLocation();

            if (location != null) {
                Timber.d(" received last known location %s", location.toString());
            } else {
                Timber.d(" last known location is null. Either is not available or permission are missing!");
            }

            if (MadridFinalFestivalHelper.isLocationOutdated(location)) {
                Timber.d(" last known location is outdated. We will wait for a new one. Removing the final festival card and showing homefeed");

                // The card is taken out before the list reaches the adapter and kept in
                // madridFinalCard, so the listener can put it back.
                final FeedItemTeaser madridFinalCard = MadridFinalFestivalHelper.removeCard(feedItemTeaserList);

                if (madridFinalCard != null) {
                    // The listener handles one fix and then stops itself, whether or not the card
                    // is inserted.
                    locationService.startLocationListener(0, 0, newLocation -> {
                        Timber.d(" new location received %s", newLocation.toString());
                        if (MadridFinalFestivalHelper.inMadrid(newLocation)) {
                            Timber.d(" location is in Madrid, we insert the final festival card");

                            if (isAdded()) {
                                // Goes straight into the adapter at position 0 rather than into
                                // the list, which the adapter may already have received.
                                contentFeedAdapter.insertFeedItemTeaser(0, madridFinalCard);
                            }
                        } else {
                            Timber.d(" location is NOT Madrid. We don't show the final festival card.");
                        }
                        // onStop may already have stopped and released the service, which is why
                        // the field is checked first.
                        if (locationService != null) {
                            locationService.stopLocationListener();
                        }
                    });
                }

            } else {
                Timber.d(" last known location was updated recently. Will use that.");

                // A recent fix decides in place on the list, before the adapter receives it.
                if (MadridFinalFestivalHelper.inMadrid(location)) {
                    Timber.d(" location is Madrid. We keep the final festival card");
                } else {
                    Timber.d(" location is NOT Madrid. We remove the final festival card.");
                    MadridFinalFestivalHelper.removeCard(feedItemTeaserList);
                }

            }
        }

    }


    /**
     * Reloads the whole feed when the base class reports an hour in the background.
     */
    @Override
    public void afterOneHourOfBackground() {
        super.afterOneHourOfBackground();
        loadInitialData();
    }

    /**
     * Final stage; it does nothing while any placeholder remains. Otherwise it edits the list,
     * hands it to the adapter together with activeRound, and restarts the view-side helpers.
     */
    private void loadingFeedItemsFinished(List<FeedItemTeaser> feedItemTeaserList) {
        if (!PlaceholderTeaser.listContainsPlaceholder(feedItemTeaserList)) {
            BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
            // While a stream is playing, live audio cards are removed. The iterator is used so
            // that removing items during the walk is allowed.
            if (baseActivity != null && baseActivity.isStreamActive()) {
                Iterator<FeedItemTeaser> feedItemTeaserIterator = feedItemTeaserList.iterator();
                while (feedItemTeaserIterator.hasNext()) {
                    FeedItemTeaser feedItemTeaserItem = feedItemTeaserIterator.next();
                    if (feedItemTeaserItem.getType().equals(FeedItemTeaser.Type.LIVE_AUDIO)) {
                        feedItemTeaserIterator.remove();
                    }
                }
            }
            if (bannerConfig != null) {
                ContentFeedAdapter.addLeaderBoard(feedItemTeaserList, bannerConfig, FIRST_BANNER_POSITION, SECOND_BANNER_POSITION, THIRD_BANNER_POSITION);
            }
            // The SRP item is appended last, after the banners, and onViewAtPositionSeen tracks it
            // through its own helper.
            feedItemTeaserList.add(FeedItemTeaser.create(FeedItemTeaser.Type.SRP, new EmptyItemTeaser()));

            // Runs before the adapter gets the list, so a card removed here is never shown.
            loadUserLocationForFinalFestival(feedItemTeaserList);

            if (viewabilityRecylerViewListener != null) {
                viewabilityRecylerViewListener.dispose();
            }
            contentFeedAdapter.setFeedItemTeaserList(feedItemTeaserList, activeRound);

            setTopGradientAvailable();
            onLoadingCompleted();
            if (drawCardUpdater != null) {
                drawCardUpdater.startUpdater(getContext(), getRecyclerViewLayoutManager());
            }
            if (recyclerView != null) {
                // Each completed load scrolls back to the first item.
                recyclerView.scrollToPosition(0);
            }
            restartAutoPlay();
        }
    }

    /**
     * Example: a placeholder at index 3 that loaded a card is replaced at index 3, so the feed
     * order holds. When nothing loaded, the placeholder is removed and later items move up one
     * place. Once no placeholder remains, the match stage starts.
     */
    private void onPlaceholderLoadingFinished(final RequestHelper.CacheControl cacheControl, final List<FeedItemTeaser> feedItemTeaserList, final FeedItemTeaser placeholderFeedItemTeaser, @Nullable FeedItemTeaser newFeedItemTeaser) {
        if (newFeedItemTeaser != null) {
            feedItemTeaserList.set(feedItemTeaserList.indexOf(placeholderFeedItemTeaser), newFeedItemTeaser);
        } else {
            feedItemTeaserList.remove(placeholderFeedItemTeaser);
        }
        if (!PlaceholderTeaser.listContainsPlaceholder(feedItemTeaserList)) {
            handleNonPlaceholderItems(cacheControl, feedItemTeaserList);
        }
    }

    /**
     * Starts the chain and passes the cache control on to every request that takes one.
     */
    @Override
    public void loadData(final RequestHelper.CacheControl cacheControl) {
        // Posts to the UI thread, because the availability check may call back on another thread
        // and the later stages end in adapter updates.
        final RnCardsAvailabilityCheckHelper.OnCheckDoneListener onCheckDoneListener = loadedFeedItemTeaserList -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Placeholders are collected first because handlePlaceHolderTeaser can change
                    // the loaded list synchronously, as it does for a signup card.
                    List<FeedItemTeaser> placeholderFeedItemTeaserList = new ArrayList<>();
                    for (final FeedItemTeaser feedItemTeaser : loadedFeedItemTeaserList) {
                        if (feedItemTeaser.getTeaser() instanceof PlaceholderTeaser) {
                            placeholderFeedItemTeaserList.add(feedItemTeaser);
                        }
                    }

                    // When placeholders exist, the last one to resolve starts the match stage
                    // instead of this branch.
                    if (!placeholderFeedItemTeaserList.isEmpty()) {
                        for (final FeedItemTeaser feedItemTeaser : placeholderFeedItemTeaserList) {
                            handlePlaceHolderTeaser(cacheControl, loadedFeedItemTeaserList, feedItemTeaser);
                        }
                    } else {
                        handleNonPlaceholderItems(cacheControl, loadedFeedItemTeaserList);
                    }
                });
            }
        };

        RepositoryCallback<List<FeedItemTeaser>> repositoryCallback = new RepositoryCallback<List<FeedItemTeaser>>() {
            @Override
            public void success(final List<FeedItemTeaser> feedItemTeaserList) {
                if (!isAdded()) {
                    // Clears the inherited loading flag, because the chain stops here and would
                    // never finish it.
                    isLoading = false;
                    return;
                }
                // The example feed skips the cards availability check and goes directly to
                // placeholder handling.
                if (displayExampleFeed) {
                    onCheckDoneListener.onChecksDone(feedItemTeaserList);
                }
                else {
                    rnCardsAvailabilityCheckHelper.cardsAvailability(feedItemTeaserList, onCheckDoneListener);
                }
            }

            @Override
            public void failure(final RepositoryError error) {
                if (!isAdded()) {
                    isLoading = false;
                    return;
                }
                Timber.v(error.getError(), "Failed loading homeFeed with team");
                // Logged verbosely; the base class then shows the failure state.
                onLoadingFailed();
            }
        };

        if (!displayExampleFeed) {
            HomeFeedRepository.loadHomeFeed(getContext(), cacheControl, repositoryCallback);
        }
        else {
            HomeFeedRepository.loadExampleHomeFeed(getContext(), cacheControl, repositoryCallback);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables options menu callbacks, so onPrepareOptionsMenu can show the profile menu group.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homefeed, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so it is told separately that the view is gone.
        if (contentFeedAdapter != null) {
            contentFeedAdapter.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scroll listener is removed and disposed here, and onResume creates a new one.
        if (viewabilityRecylerViewListener != null) {
            recyclerView.removeOnScrollListener(viewabilityRecylerViewListener);
            viewabilityRecylerViewListener.dispose();
            viewabilityRecylerViewListener = null;
        }
        if (drawCardUpdater != null) {
            drawCardUpdater.stopUpdater();
        }
        if (matchdaySummaryUpdater != null) {
            matchdaySummaryUpdater.stopUpdater();
        }
        // The adapter's match updater and layout manager are detached for the pause and attached
        // again in onResume.
        if (contentFeedAdapter != null && getContext() != null && recyclerView != null) {
            contentFeedAdapter.unSubscribeMatchUpdater(getContext());
            contentFeedAdapter.onPause(getContext(), recyclerView);
            contentFeedAdapter.setLayoutManager(null);
        }
        setAutoPlayPlaying(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.setGroupVisible(R.id.menu_profile_group, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Identity mapper: the position of each item that comes into view is passed unchanged to
        // onViewAtPositionSeen.
        viewabilityRecylerViewListener = new ViewabilityRecylerViewListener<>(onViewAtPositionSeen, i -> i);
        recyclerView.addOnScrollListener(viewabilityRecylerViewListener);
        if (drawCardUpdater != null && getContext() != null && recyclerView != null) {
            drawCardUpdater.startUpdater(getContext(), getRecyclerViewLayoutManager());
        }
        if (matchdaySummaryUpdater != null && getContext() != null && recyclerView != null) {
            matchdaySummaryUpdater.startUpdater(getContext(), getRecyclerViewLayoutManager());
        }
        if (contentFeedAdapter != null && getContext() != null && recyclerView != null) {
            contentFeedAdapter.subscribeMatchUpdater(getContext());
            contentFeedAdapter.onResume(getContext(), recyclerView);
            contentFeedAdapter.setLayoutManager(getRecyclerViewLayoutManager());
        }
        setAutoPlayPlaying(true);
        GlobalTrackerHelper.trackScreen(getActivity(), trackingScreen, UefaCoreConfiguration.get().getCurrentCompetition());

        // The SRP view is tracked on resume whenever the adapter already holds items.
        if (contentFeedAdapter != null && contentFeedAdapter.getItemCount() > 0) {
            PresentedByTrackingHelper.trackHomeFeedSRP();
        }

        // Each resume adds a new subscription. Whenever the visible count is non-zero, the SIGNUP
        // card is removed from the adapter.
        Disposable cardVisibilityDisposable = LoginCardVisibilityStateManager.cardVisibilityObservable()
                .subscribe(cardsVisibleCount -> {
                    if (cardsVisibleCount != 0) {
                        contentFeedAdapter.removeItemTeaserByType(FeedItemTeaser.Type.SIGNUP);
                    }
                });
        compositeDisposable.add(cardVisibilityDisposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any pending festival location request and drops the service, so the next festival
        // check creates a new one.
        if (locationService != null) {
            locationService.stopLocationListener();
        }
        locationService = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Home sponsor config; when none is returned, bannerConfig keeps whatever value it had.
        SponsorConfigDataModel sponsorConfigDataModel = UefaCoreConfiguration.get().getSettingsContentProvider().getSponsorConfigForType(getContext(), CoreContent.Type.HOME);
        if (sponsorConfigDataModel != null) {
            bannerConfig = sponsorConfigDataModel.getBannerConfig();
        }
        // Competition acronym parameters added to the shared tracking screen.
        Bundle arguments = TrackingUtil.buildCompetitionAcronymScreenBundle(getContext(), UefaCoreConfiguration.get().getCurrentCompetition());
        trackingScreen.addScreenNameParameters(arguments);

        // The adapter is rebuilt when it is missing or after the followed-favourites flag changes.
        if (contentFeedAdapter == null || Preferences.getInstance().getFavFollowedChanged()) {
            if (drawCardUpdater == null) {
                // first time
                Preferences.getInstance().setFavFollowedChanged(false);
            }
            contentFeedAdapter = new ContentFeedAdapter(trackingScreen);

            // Shows the confetti view, then starts the winner animation at the class's particle
            // rate.
            contentFeedAdapter.setFullScreenConfettiStartListener(() -> {
                confettiView.setVisibility(View.VISIBLE);
                WinnerConfettiAnimationController.getInstance().start(confettiView, CONFETTI_ANIMATION_PARTICLES_PER_SECONDS);
            });
        }

        addToolbarOffset();
        // The toolbar's competition switcher, on the activity's competition.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showCompetitionSwitcher(view.findViewById(R.id.competition_switcher));
        }
        // Reattached on every view creation, because the adapter may be reused with a new recycler
        // view.
        contentFeedAdapter.setLayoutManager(getRecyclerViewLayoutManager());
        recyclerView.setAdapter(contentFeedAdapter);
        // Checked before the flag is cleared below, so one flag change recreates both updaters and
        // triggers a single reload.
        if (matchdaySummaryUpdater == null || Preferences.getInstance().getFavFollowedChanged()) {
            matchdaySummaryUpdater = new MatchdaySummaryUpdater(contentFeedAdapter);
        }
        if (drawCardUpdater == null || Preferences.getInstance().getFavFollowedChanged()) {
            Preferences.getInstance().setFavFollowedChanged(false);
            drawCardUpdater = new DrawCardUpdater(contentFeedAdapter);
            // The only load started here, on first creation or after a flag change.
            loadInitialData();
        }
    }

    /**
     * Called by the viewability listener with the position of a card that has come into view.
     * Positions beyond the current list are ignored. SRP items go through
     * PresentedByTrackingHelper, and other cards go through CardTracker when a tracking model can
     * be built for them.
     */
    public final Consumer<Integer> onViewAtPositionSeen = new Consumer<Integer>() {
        @Override
        public void accept(Integer position) throws Exception {
            List<FeedItemTeaser> feedItemTeaserList = contentFeedAdapter.getFeedItemTeaserList();
            if (feedItemTeaserList.size() > position && getContext() != null) {
                if (FeedItemTeaser.Type.SRP.equals(feedItemTeaserList.get(position).getType())) {
                    PresentedByTrackingHelper.trackHomeFeedSRP();
                } else {
                    CardTrackingModel cardTrackingModel = CardTrackingModelFactory.forFeedItem(feedItemTeaserList.get(position), activeRound, position);
                    if (cardTrackingModel != null) {
                        CardTracker.trackCard(getContext(), trackingScreen, cardTrackingModel);
                    }
                }
            }
        }
    };


}
