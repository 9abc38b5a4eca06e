/*
 * Builds the club overview list for one team in a chain of callbacks. Each step appends to a
 * single shared list and then starts the next step. The order is matches, up to three latest
 * stories, the form guide, tournament statistics (falling back to qualifying statistics) and the
 * top scorer. Only the last step hands the list to the adapter. Every failure path except the last
 * one still calls the next step, so a failed request only leaves out its own section. Most
 * callbacks check isAdded() before touching the fragment. Link headers in the list call back into
 * onLinkSelected to switch the parent's tab.
 */
package com.bradara.ucl.ui.club.overview;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.ClubFormGuideTeaser;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.ucl.ui.allstories.EditorialContentFragment;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.club.ClubDetailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class ClubOverviewFragment extends BaseRefreshableListFragment implements
        LinkHeaderViewHolder.OnLinkSelectedListener {

    /**
     * Caps the number of stories copied into the overview.
     */
    private static final Integer FEED_ITEM_COUNT = 3;

    /**
     * Filled from the arguments Bundle by ClubOverviewFragmentBuilder.injectArguments and used in
     * every request below.
     */
    @Arg
    String teamId;

    private ClubOverviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the inherited showToolbar flag during onCreate, which runs before onViewCreated.
        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter outlives the view. If the view is recreated while the adapter exists, its
        // items are already loaded, so loading is marked complete and no new requests are made.
        if (adapter == null) {
            adapter = new ClubOverviewAdapter(getFragmentManager(), this);
            loadInitialData();
        } else {
            onLoadingCompleted();
        }
        // A recreated view has a new RecyclerView and layout manager, so both are attached again
        // on every call.
        adapter.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Unsubscribes here and subscribes again in onResume, so match updates reach the
            // adapter only while the fragment is resumed.
            adapter.unSubscribeMatchUpdater(parentActivity);
            adapter.onPause(recyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.subscribeMatchUpdater(parentActivity);
            adapter.onResume(recyclerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null && recyclerView != null) {
            adapter.onDestroyView();
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // Starts the whole chain. The cache control is passed down only to the matches and stories
        // requests; the statistics requests use DEFAULT.
        loadMatches(cacheControl);
    }

    /**
     * Requests the team's matches in ascending order. The last match is taken as the entry just
     * before the next one, so it relies on that order.
     */
    private void loadMatches(final RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity)
                .loadTeamMatches(cacheControl, "1",
                        RestClient.Order.ASC, 50, "current",
                        null, null, teamId, new Callback<List<MatchTeaser>>() {
                            @Override
                            public void success(List<MatchTeaser> matchList, Response response) {
                                if (isAdded()) {
                                    List<MatchWrapper> matches = MatchWrapper
                                            .create(parentActivity, matchList);

                                    MatchWrapper lastMatch = null;
                                    MatchWrapper liveMatch = null;
                                    // Example, with matches at -10 days, -3 days and +4 days: the
                                    // next match is the +4 day entry at index 2, so the last match
                                    // is index 1 (-3 days). If the next match is at index 0 there
                                    // is no last match. If no match lies in the future, the final
                                    // entry becomes the last match.
                                    MatchWrapper nextMatch = getNearestFutureMatch(matches);
                                    if (nextMatch == null) {
                                        if (!matches.isEmpty()) {
                                            lastMatch = matches.get(matches.size() - 1);
                                        }
                                    } else {
                                        int pos = matches.indexOf(nextMatch);
                                        if (pos != 0) {
                                            lastMatch = matches.get(pos - 1);
                                        }
                                    }

                                    if (lastMatch != null) {
                                        // A missing date gives 0, so that match is never dropped
                                        // by the age test below.
                                        long timeDifference = lastMatch.getMatchDateTime() == null ? 0L :
                                                Math.abs(lastMatch.getMatchDateTime().getTime() -
                                                        new Date().getTime());

                                        // A live match has a past date, so it cannot be the next
                                        // match. It appears here as the last match and is moved to
                                        // the live slot, which means at most one of last and live
                                        // is ever set. A match not live and more than 604800000 ms
                                        // (7 × 24 × 3600 × 1000) away is dropped.
                                        if (lastMatch.isLive()) {
                                            liveMatch = lastMatch;
                                            lastMatch = null;
                                        } else if (timeDifference > 604800000L /* one week */) {
                                            lastMatch = null;
                                        }
                                    }

                                    // Matches go in the order last, live, next. Each one adds a
                                    // header teaser followed by its match card.
                                    List<FeedItemTeaser> feedItems = new ArrayList<>();

                                    if (lastMatch != null) {
                                        // Only a finished last match gets the "last match" title.
                                        // Otherwise the header is built with a null title, for
                                        // example a past-dated match that is neither live nor
                                        // finished.
                                        if (lastMatch.isFinished()) {

                                            MatchInfoHeaderTeaser teaser =
                                                    new MatchInfoHeaderTeaser(
                                                            getString(R.string
                                                                    .club_overview_match_header_last_match),
                                                            lastMatch);
                                            feedItems.add(FeedItemTeaser
                                                    .create(FeedItemTeaser.Type.MATCH_INFO_HEADER, teaser));
                                        } else {
                                            MatchInfoHeaderTeaser teaser = new MatchInfoHeaderTeaser(
                                                    null, lastMatch);
                                            feedItems.add(FeedItemTeaser
                                                    .create(FeedItemTeaser.Type.MATCH_INFO_HEADER, teaser));
                                        }
                                        feedItems.add(FeedItemTeaser
                                                .create(FeedItemTeaser.Type.MATCH, lastMatch));
                                    }

                                    if (liveMatch != null) {
                                        MatchInfoHeaderTeaser teaser = new MatchInfoHeaderTeaser(
                                                getString(R.string
                                                        .club_overview_match_header_live),
                                                liveMatch);
                                        feedItems.add(FeedItemTeaser
                                                .create(FeedItemTeaser.Type.MATCH_INFO_HEADER, teaser));
                                        feedItems.add(FeedItemTeaser
                                                .create(FeedItemTeaser.Type.MATCH, liveMatch));
                                    }

                                    if (nextMatch != null) {
                                        MatchInfoHeaderTeaser teaser = new MatchInfoHeaderTeaser(
                                                getString(R.string
                                                        .club_overview_match_header_next_match),
                                                nextMatch);
                                        feedItems.add(FeedItemTeaser
                                                .create(FeedItemTeaser.Type.MATCH_INFO_HEADER, teaser));
                                        feedItems.add(FeedItemTeaser
                                                .create(FeedItemTeaser.Type.MATCH, nextMatch));
                                    }

                                    loadLatestStories(cacheControl, feedItems);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (isAdded()) {
                                    // A failed match request still goes on with an empty list, so
                                    // the stories and statistics sections still appear.
                                    loadLatestStories(cacheControl, new ArrayList<FeedItemTeaser>());
                                }
                            }
                        });
    }

    /**
     * Picks the match with the smallest strictly positive time until kickoff. Matches without a
     * date and any match at exactly the current millisecond are skipped. For example, from now, +2
     * hours beats +3 days. Because the comparison is strict, the first of two equal times is kept.
     * Returns null for a null or empty list or when no match lies ahead.
     */
    private static MatchWrapper getNearestFutureMatch(List<MatchWrapper> matches) {
        MatchWrapper next = null;

        if (matches != null && !matches.isEmpty()) {
            Long smallestDif = Long.MAX_VALUE;
            Long difference;
            long today = new Date().getTime();

            for (MatchWrapper match : matches) {
                if (match.getMatchDateTime() != null) {
                    difference = match.getMatchDateTime().getTime() - today;
                    if (difference > 0 && difference.compareTo(smallestDif) < 0) {
                        smallestDif = difference;
                        next = match;
                    }
                }
            }
        }

        return next;
    }

    /**
     * On success, adds a header linking to the all stories tab, then the stories, then goes on. On
     * failure, both the header and the stories are left out.
     */
    private void loadLatestStories(RequestHelper.CacheControl cacheControl, final List<FeedItemTeaser> feedItemList) {
        EditorialContentFragment.loadEditorialContent(parentActivity,
                cacheControl, teamId, null, true, true, true, true, false,
                new Callback<List<FeedItemTeaser>>() {
                    @Override
                    public void success(List<FeedItemTeaser> storyList, Response response) {
                        if (isAdded()) {
                            LinkHeaderTeaser headerTeaser = new LinkHeaderTeaser();
                            headerTeaser.setTitle(getString(
                                    R.string.club_overview_section_latest_stories));
                            headerTeaser.setLinkText(getString(R.string.club_detail_tab_all_stories));
                            headerTeaser.setTabPos(ClubDetailFragment.Tab.ALL_STORIES);
                            // The header's position is the list size before it is added. With a
                            // last and a next match, four items precede it, so it gets position 4
                            // and its divider is shown. A header at position 0 hides its divider.
                            headerTeaser.setPosition(feedItemList.size());
                            FeedItemTeaser headerFeedItem = FeedItemTeaser
                                    .create(FeedItemTeaser.Type.LINK_HEADER, headerTeaser);
                            feedItemList.add(headerFeedItem);

                            int i = 0;
                            // Copies min(FEED_ITEM_COUNT, storyList.size()) stories: 3 for a list
                            // of 10, 0 for an empty list.
                            while (i < FEED_ITEM_COUNT && i < storyList.size()) {
                                feedItemList.add(storyList.get(i));
                                i++;
                            }
                            addFormGuide(feedItemList);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            addFormGuide(feedItemList);
                        }
                    }
                });
    }

    /**
     * Always adds the statistics link header and the form guide card, whatever happened before,
     * and then starts the statistics requests.
     */
    private void addFormGuide(final List<FeedItemTeaser> feedItemList) {
        LinkHeaderTeaser headerTeaser = new LinkHeaderTeaser();
        // The title and the link text use the same string resource.
        headerTeaser.setTitle(getString(R.string.club_detail_tab_statistics));
        headerTeaser.setLinkText(getString(R.string.club_detail_tab_statistics));
        headerTeaser.setTabPos(ClubDetailFragment.Tab.STATISTICS);
        headerTeaser.setPosition(feedItemList.size());
        FeedItemTeaser headerFeedItem = FeedItemTeaser
                .create(FeedItemTeaser.Type.LINK_HEADER, headerTeaser);
        feedItemList.add(headerFeedItem);

        ClubFormGuideTeaser formGuideTeaser = new ClubFormGuideTeaser(teamId);
        FeedItemTeaser formGuideFeedItem = FeedItemTeaser
                .create(FeedItemTeaser.Type.TEAM_FORM_GUIDE, formGuideTeaser);
        feedItemList.add(formGuideFeedItem);

        loadTournamentStats(feedItemList);
    }

    /**
     * Asks for the tournament phase first. Only a failed request falls back to qualifying. A
     * successful response that lacks the needed figures adds no stats card and stays on the
     * tournament phase for the top scorer.
     */
    private void loadTournamentStats(final List<FeedItemTeaser> feedItemList) {
        RestClientProvider.with(parentActivity)
                .loadSingleTeamStatistics(RequestHelper.CacheControl.DEFAULT,
                        teamId, "1", null,
                        CompetitionPhase.TOURNAMENT,
                        "current", null,
                        new Callback<TeamStatistics>() {
                            @Override
                            public void success(TeamStatistics teamStatistics,
                                    Response response) {
                                if (isAdded()) {
                                    addStats(teamStatistics, feedItemList,
                                            CompetitionPhase.TOURNAMENT);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (isAdded()) {
                                    loadQualifyingStats(feedItemList);
                                }
                            }
                        });
    }

    private void loadQualifyingStats(final List<FeedItemTeaser> feedItemList) {
        RestClientProvider.with(parentActivity)
                .loadSingleTeamStatistics(RequestHelper.CacheControl.DEFAULT,
                        teamId, "1", null,
                        CompetitionPhase.QUALIFYING,
                        "current", null,
                        new Callback<TeamStatistics>() {
                            @Override
                            public void success(TeamStatistics teamStatistics,
                                    Response response) {
                                if (isAdded()) {
                                    addStats(teamStatistics, feedItemList,
                                            CompetitionPhase.QUALIFYING);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (isAdded()) {
                                    // Passing null skips the stats card but still moves on to the
                                    // top scorer, using the qualifying phase.
                                    addStats(null, feedItemList, CompetitionPhase.QUALIFYING);
                                }
                            }
                        });
    }

    /**
     * A stats card is added only if won, drawn and lost are all present (a null from filterByType
     * counts as absent). These three come first. Goals, attempts, pass accuracy and possession
     * follow, each only if present. Red and yellow cards are added only as a pair, red first. With
     * or without a card, the top scorer for the same phase is loaded next.
     */
    private void addStats(TeamStatistics stats, final List<FeedItemTeaser> feedItemList, CompetitionPhase phase) {
        if (stats != null && Statistic
                .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_WON) != null
                && Statistic
                .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_DRAWN) != null
                && Statistic
                .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_LOST) != null) {

            StatsPreviewTeaser teaser = new StatsPreviewTeaser(phase);
            teaser.getStatistics().add(Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_WON));
            teaser.getStatistics().add(Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_DRAWN));
            teaser.getStatistics().add(Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.MATCHES_LOST));

            if (Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.GOALS_SCORED) != null) {
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.GOALS_SCORED));
            }

            if (Statistic.filterByType(stats.getStatistics(), Statistic.Type.ATTEMPTS) != null) {
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.ATTEMPTS));
            }

            if (Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.PASSES_ACCURACY) != null) {
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.PASSES_ACCURACY));
            }

            if (Statistic.filterByType(stats.getStatistics(), Statistic.Type.BALL_POSSESSION_PERC)
                    != null) {
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.BALL_POSSESSION_PERC));
            }

            if (Statistic.filterByType(stats.getStatistics(), Statistic.Type.RED_CARDS) != null
                    && Statistic
                    .filterByType(stats.getStatistics(), Statistic.Type.YELLOW_CARDS) != null) {
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.RED_CARDS));
                teaser.getStatistics().add(Statistic
                        .filterByType(stats.getStatistics(), Statistic.Type.YELLOW_CARDS));
            }

            FeedItemTeaser feedItem = FeedItemTeaser.create(FeedItemTeaser.Type.STATISTICS_PREVIEW, teaser);
            feedItemList.add(feedItem);
        }

        loadTopScorer(feedItemList, phase);
    }

    /**
     * Uses the first entry of the returned player statistics as the top scorer, so it depends on
     * the order of the response. An empty list or a failure adds no top scorer card but still ends
     * the chain.
     */
    private void loadTopScorer(final List<FeedItemTeaser> feedItemList, CompetitionPhase phase) {
        RestClientProvider.with(getContext())
                .loadPlayerStatistics(RequestHelper.CacheControl.DEFAULT,
                        "1", RestClient.Order.ASC,
                        phase, "current", teamId,
                        Statistic.Type.GOALS_SCORED,
                        new Callback<List<PlayerStatistics>>() {
                            @Override
                            public void success(List<PlayerStatistics> playerStatistics,
                                    Response response) {
                                addTopScorer(playerStatistics.isEmpty() ? null : playerStatistics.get(0),
                                        feedItemList);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                addTopScorer(null, feedItemList);
                            }
                        });
    }

    /**
     * Ends the chain by giving the adapter the same list instance that every step appended to,
     * then reporting whether loading succeeded.
     */
    private void addTopScorer(PlayerStatistics playerStats, List<FeedItemTeaser> feedItemList) {
        if (playerStats != null) {
            TopScorerTeaser scorerTeaser = new TopScorerTeaser(playerStats);
            FeedItemTeaser feedItem = FeedItemTeaser.create(FeedItemTeaser.Type.TOP_SCORERS, scorerTeaser);
            feedItemList.add(feedItem);
        }
        adapter.setFeedItemTeaserList(feedItemList);
        if (feedItemList.isEmpty()) {
            onLoadingFailed();
        } else {
            onLoadingCompleted();
        }
    }

    @Override
    public void onLinkSelected(ClubDetailFragment.Tab tab) {
        // Does nothing for a null tab, or when the fragment is not hosted inside a
        // ClubDetailFragment.
        if (tab != null && getParentFragment() != null &&
                getParentFragment() instanceof ClubDetailFragment) {
            ((ClubDetailFragment) getParentFragment()).setActiveTab(tab);
        }
    }
}
