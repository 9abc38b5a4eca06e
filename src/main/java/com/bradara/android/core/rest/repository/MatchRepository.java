/*
 * Static entry points that fetch matches, match details, events, line-ups, statistics and
 * matchdays from REST client providers and report back through RepositoryCallback. Each
 * asynchronous method turns the Retrofit Callback into the repository callback, wrapping any
 * RetrofitError in a RepositoryError. When the context is null the method does nothing, so the
 * caller receives no callback at all. Match lists and match details take one extra hop before
 * success: loadHighlightsAvailability asks MediaAccessRepository for the highlight video access
 * rights and attaches them. The loadMatches overloads fill in defaults such as the competition ids
 * from getCompetitionIdArray and a page size of 50.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.RoundsProvider;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider;
import com.bradara.android.core.rest.match.MatchServiceRestClient;
import com.bradara.android.core.rest.match.MatchServiceRestClientProvider;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.TeamMatchStats;
import com.bradara.android.core.rest.model.match.Match;
import com.bradara.android.core.rest.model.match.MatchDetail;
import com.bradara.android.core.rest.model.match.MatchEvent;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.model.match.MatchTeaser;
import com.bradara.android.core.rest.model.match.MatchdayTeaser;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MatchRepository extends BaseRepository {

    public static final Integer MAX_PAGE_SIZE = 200;
    /**
     * Sent as a request parameter by loadMatchProviderMatches and loadMatchVersions.
     */
    public static final Integer KICKOFF_DISTANCE = 12;

    /**
     * @param cacheControl       indicates whether the value should be returned from network(revalidate) or cache
     * @param context            caller context
     * @param competitionId      round id to filter matches by
     * @param limit
     * @param repositoryCallback
     */
    public static void loadMatchesForRound(final @NonNull RequestHelper.CacheControl cacheControl,
                                           final @Nullable Context context, final @Nullable String competitionId,
                                           final @Nullable Integer limit,
                                           final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        // The competitionId argument lands in the roundId slot of the twelve-argument loadMatches
        // overload. Every other filter is null and results are requested in descending order, so
        // matches are filtered by that id alone.
        loadMatches(cacheControl, context, null, null, null, null, null, competitionId, null,
                Order.DESC, limit, repositoryCallback);
    }

    public static void loadMatchesForRoundAndLeg(final @NonNull RequestHelper.CacheControl cacheControl,
                                                 final @Nullable Context context,
                                                 final @Nullable String competitionId,
                                                 final @Nullable Integer leg,
                                                 final @Nullable Integer limit,
                                                 final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        // Same routing as loadMatchesForRound, with the leg number added, so the request carries
        // both roundId and leg.
        loadMatches(cacheControl, context, null, null, null, leg, null, competitionId, null,
                Order.DESC, limit, repositoryCallback);
    }

    /**
     * Matches
     *
     * @param competitionIds list of competitions
     * @param team           filter only matches for the specified team
     * @param opponent       filter only matches for the specified opponent
     * @param leg            knockout round leg number
     * @param limit          restricts no of matches returned
     */
    @Nullable
    public static List<MatchTeaser> loadMatches(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                                final @NonNull String[] competitionIds, final @Nullable Integer matchday,
                                                final @Nullable String team, final @Nullable String opponent,
                                                final @Nullable Integer leg,
                                                final @Nullable List<String> statuses,
                                                final Order order, final Integer limit,
                                                final @Nullable String roundId,
                                                final @Nullable String dateFrom, final @Nullable String dateTo) {

        List<MatchTeaser> items = null;

        if (context != null) {
            final MatchServiceRestClient restClient = MatchServiceRestClientProvider.with(context);
            items = restClient.loadMatches(
                    cacheControl,
                    competitionIds,
                    matchday,
                    team,
                    opponent,
                    leg,
                    statuses,
                    order,
                    limit,
                    roundId,
                    dateFrom,
                    dateTo);
        }

        return items;
    }

    /**
     * Supplies the competition ids from getCompetitionIdArray and leaves dateTo null, then defers
     * to the full asynchronous overload below, so defaults and highlight lookup come from there.
     */
    public static void loadMatches(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                   final @Nullable Integer matchday,
                                   final @Nullable String team, final @Nullable String opponent,
                                   final @Nullable Integer leg,
                                   final @Nullable List<String> statuses,
                                   final @Nullable String roundId,
                                   final @Nullable Long dateFrom,
                                   final @Nullable Order order, final @Nullable Integer limit,
                                   final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        loadMatches(cacheControl, context, MatchRepository.getCompetitionIdArray(), matchday, team, opponent, leg, statuses, roundId, dateFrom, null, order, limit, repositoryCallback);
    }

    public static void loadMatches(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                   final @Nullable String[] competitionIds, final @Nullable Integer matchday,
                                   final @Nullable String team, final @Nullable String opponent,
                                   final @Nullable Integer leg,
                                   final @Nullable List<String> statuses,
                                   final @Nullable String roundId,
                                   final @Nullable Long dateFrom,
                                   final @Nullable Long dateTo,
                                   final @Nullable Order order, final @Nullable Integer limit,
                                   final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        if (context != null) {
            String dateFromString;
            String dateToString;

            // Epoch milliseconds are formatted as a calendar day in the device's default time
            // zone, so 0L becomes 1970-01-01 in UTC but 1969-12-31 in any zone behind UTC.
            // Locale.US keeps the digits ASCII whatever the device language. The same rule applies
            // to dateTo.
            if (dateFrom != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                dateFromString = sdf.format(dateFrom);
            } else {
                dateFromString = null;
            }

            if (dateTo != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                dateToString = sdf.format(dateTo);
            } else {
                dateToString = null;
            }

            // A null limit becomes a page size of 50; any given limit is sent unchanged.
            Integer pageSize = limit == null ? Integer.valueOf(50) : limit;
            MatchServiceRestClientProvider.with(context)
                    .loadMatches(cacheControl, competitionIds, matchday, team, opponent, leg, statuses, order, pageSize, roundId, dateFromString, dateToString,
                            null, null, null, null, new Callback<List<MatchTeaser>>() {
                                @Override
                                public void success(List<MatchTeaser> teasers, Response response) {
                                    // Success reaches the caller only after the highlight
                                    // access-rights lookup finishes, so delivery may wait on a
                                    // second request.
                                    MatchRepository.loadHighlightsAvailability(context, teasers, repositoryCallback);
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    repositoryCallback.failure(new RepositoryError(error));
                                }
                            });
        }
    }

    public static void loadFinalMatch(final @NonNull RequestHelper.CacheControl cacheControl,
                                      final @Nullable Context context,
                                      final @NonNull String competitionId,
                                      final @NonNull RepositoryCallback<MatchTeaser> repositoryCallback) {

        if (context != null) {
            // Two-step lookup: RoundsProvider supplies the competition's rounds,
            // Round.getFinalRound picks the final, and only then are that round's matches
            // requested.
            RoundsProvider.with(context).getRounds(competitionId, new RoundsProvider.Callback() {
                        @Override
                        public void roundsLoaded(final @Nullable List<Round> rounds) {
                            Round finalRound = Round.getFinalRound(rounds);
                            if (finalRound != null) {
                                // A limit of 1 in descending order, so at most one match of the
                                // final round comes back.
                                MatchServiceRestClientProvider.with(context)
                                        .loadMatches(cacheControl,
                                                null, null, null, null, null, null, Order.DESC, 1, finalRound.getId(), null, null, null, null, null, null,
                                                new Callback<List<MatchTeaser>>() {
                                                    @Override
                                                    public void success(List<MatchTeaser> matchTeasers, Response response) {
                                                        MatchTeaser finalMatch = null;
                                                        // A null or empty body is reported as failure rather
                                                        // than as success with null, so success always
                                                        // carries a MatchTeaser.
                                                        if (matchTeasers != null && matchTeasers.size() > 0) {
                                                            finalMatch = matchTeasers.get(0);
                                                        }
                                                        if (finalMatch != null) {
                                                            repositoryCallback.success(finalMatch);
                                                        } else {
                                                            repositoryCallback.failure(new RepositoryError());
                                                        }
                                                    }

                                                    @Override
                                                    public void failure(RetrofitError error) {
                                                        repositoryCallback.failure(new RepositoryError(error));
                                                    }
                                                });
                            } else {
                                // With no final round the request is never sent, and failure
                                // receives a RepositoryError built without a RetrofitError.
                                repositoryCallback.failure(new RepositoryError());
                            }
                        }
                    }

            );
        }
    }

    public static void loadMatchProviderMatches(final @NonNull RequestHelper.CacheControl cacheControl,
                                                final @Nullable Context context,
                                                final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        if (context != null) {
            // Requests up to 100 matches in ascending order across getCompetitionIdArray, with
            // KICKOFF_DISTANCE in the argument position that other calls here use for matchday.
            // Results then pass through the same highlight lookup as loadMatches.
            MatchServiceRestClientProvider.with(context)
                    .loadMatches(cacheControl, MatchRepository.getCompetitionIdArray(), KICKOFF_DISTANCE, null, null, null, null, Order.ASC, 100,
                            null, null, null, null, null, null, null, new Callback<List<MatchTeaser>>() {

                        public void success(List<MatchTeaser> items, Response response) {
                            MatchRepository.loadHighlightsAvailability(context, items, repositoryCallback);
                        }

                        public void failure(RetrofitError error) {
                            repositoryCallback.failure(new RepositoryError(error));
                        }
                    });
        }
    }

    /**
     * Get match details
     *
     * @param matchId
     * @param tz      time zone used to calculate the date
     */
    public static void loadMatch(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                 final @NonNull String matchId, final @Nullable String tz,
                                 final @NonNull RepositoryCallback<MatchDetail> repositoryCallback) {

        if (context != null) {
            // tz is forwarded unchanged, and the detail is enriched with its highlight access
            // rights before success is reported.
            MatchServiceRestClientProvider.with(context).loadMatch(cacheControl, matchId, tz, new Callback<MatchDetail>() {
                @Override
                public void success(MatchDetail matchDetail, Response response) {
                    MatchRepository.loadHighlightsAvailability(context, matchDetail, repositoryCallback);
                }

                @Override
                public void failure(RetrofitError error) {
                    repositoryCallback.failure(new RepositoryError(error));
                }
            });
        }
    }

    /**
     * Gathers the highlight video ids of all teasers into a Set, so several teasers sharing one
     * video add a single id. Rights for all ids are then fetched in one MediaAccessRepository
     * call.
     */
    private static void loadHighlightsAvailability(final @Nullable Context context, final List<MatchTeaser> items, final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {
        Set<String> videoIds = new HashSet<String>();
        for (MatchTeaser item : items) {
            if(item.getHighlightsVideo() != null) {
                videoIds.add(item.getHighlightsVideo().getId());
            }
        }
        // When no teaser has a highlight video, or context is null, no request is made and the
        // list is delivered as success, untouched.
        if (!videoIds.isEmpty() && context != null) {
            MediaAccessRepository.loadAccessRights(context, videoIds, new RepositoryCallback<Map<String, MediaAccessRights>>() {
                @Override
                public void success(Map<String, MediaAccessRights> mediaRightsMap) {
                    for (MatchTeaser item : items) {
                        if(item.getHighlightsVideo() != null) {
                            // An id missing from the returned map yields null from Map.get, so
                            // that teaser receives null access rights.
                            item.setMediaAccessRights(mediaRightsMap.get(item.getHighlightsVideo().getId()));
                        }
                    }
                    repositoryCallback.success(items);
                }

                @Override
                public void failure(RepositoryError error) {
                    // A failed rights lookup is not passed on: the caller still gets success with
                    // the match list, just without any rights attached.
                    repositoryCallback.success(items);
                }
            });
        } else {
            repositoryCallback.success(items);
        }
    }

    /**
     * Single-match variant: one id and one rights object. Like the list version, it reports
     * success whether or not the rights lookup works.
     */
    private static void loadHighlightsAvailability(final @Nullable Context context, final MatchDetail matchDetail, final @NonNull RepositoryCallback<MatchDetail> repositoryCallback) {
        if(matchDetail.getHighlightsVideo() != null && context != null) {
            MediaAccessRepository.loadAccessRights(context, matchDetail.getHighlightsVideo().getId(), new RepositoryCallback<MediaAccessRights>() {
                @Override
                public void success(MediaAccessRights mediaRights) {
                    matchDetail.setMediaAccessRights(mediaRights);
                    repositoryCallback.success(matchDetail);
                }

                @Override
                public void failure(RepositoryError error) {
                    repositoryCallback.success(matchDetail);
                }
            });
        } else {
            repositoryCallback.success(matchDetail);
        }
    }

    /**
     * Get versions associated with match ids
     *
     * @param matchday matchday number
     * @param team     filter only matches for the specified team
     * @param opponent filter only matches for the specified opponent
     */
    public static void loadMatchVersions(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                         final @Nullable Integer matchday, final @Nullable String team,
                                         final @Nullable String opponent,
                                         final @NonNull RepositoryCallback<Map<String, String>> repositoryCallback) {

        if (context != null) {
            // Uses the shared competition ids and KICKOFF_DISTANCE, asks for at most 50 entries,
            // and passes the resulting map on as received.
            MatchServiceRestClientProvider.with(context)
                    .loadMatchesVersions(cacheControl, MatchRepository.getCompetitionIdArray(), matchday, team, KICKOFF_DISTANCE, opponent, 50, new Callback<Map<String, String>>() {
                        public void success(Map<String, String> items, Response response) {
                            repositoryCallback.success(items);
                        }

                        public void failure(RetrofitError error) {
                            repositoryCallback.failure(new RepositoryError(error));
                        }
                    });
        }
    }

    /**
     * Lookup match events, based on a match Id
     *
     * @param matchId   uniquely identifies the match in question
     * @param tz        time zone used to calculate the date
     */
    public static void loadMatchEvents(@NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                       final @NonNull String matchId,
                                       final @Nullable String tz,
                                       final @NonNull RepositoryCallback<List<MatchEvent>> repositoryCallback) {

        if (context != null) {
            // No event filter and a limit of 20 events, so longer event lists come back truncated
            // to that page.
            MatchServiceRestClientProvider.with(context)
                    .loadMatchEvents(cacheControl, matchId, null, 20, tz, null, new Callback<List<MatchEvent>>() {
                        public void success(List<MatchEvent> items, Response response) {
                            repositoryCallback.success(items);
                        }

                        public void failure(RetrofitError error) {
                            repositoryCallback.failure(new RepositoryError(error));
                        }
                    });
        }
    }

    /**
     * Match events PENALTY
     *
     * @param matchId   uniquely identifies the match in question
     * @param tz        time zone used to calculate the date
     */
    public static void loadMatchPenaltyEvents(@NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                              final @NonNull String matchId, final @Nullable String tz,
                                              final @NonNull RepositoryCallback<List<MatchEvent>> repositoryCallback) {

        if (context != null) {
            MatchServiceRestClientProvider.with(context)
                    .loadMatchEvents(cacheControl, matchId, MatchEvent.EventFilter.PENALTY, 100, tz, null, new Callback<List<MatchEvent>>() {

                        public void success(List<MatchEvent> items, Response response) {
                            repositoryCallback.success(items);
                        }

                        public void failure(RetrofitError error) {
                            repositoryCallback.failure(new RepositoryError(error));
                        }
                    });
        }
    }

    /**
     * Load form guide matches for a team
     *
     * @param teamId uniquely identifies the team in question
     * @param limit  restricts the number of results returned
     */
    public static void loadFormGuideMatches(final @NonNull RequestHelper.CacheControl cacheControl,
                                            final @Nullable Context context, final int limit,
                                            final @NonNull String teamId,
                                            final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        // The form guide is the team's finished matches, newest order first (DESC) with SHORT
        // teaser style, across no specific competition or season.
        loadTeamMatches(cacheControl, context, null, null, Order.DESC, Match.Status.FINISHED, MatchTeaser.Style.SHORT, limit, teamId, repositoryCallback);
    }

    public static void loadClubMatches(final @NonNull RequestHelper.CacheControl cacheControl,
                                       final @Nullable Context context, final @Nullable String competitionId,
                                       final @NonNull String teamId,
                                       final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        // Ascending order for the current season from getCurrentSeason, up to 50 matches, with no
        // status or style filter.
        loadTeamMatches(cacheControl,
                context, competitionId, MatchRepository.getCurrentSeason(), Order.ASC, null, null, 50, teamId, repositoryCallback);
    }

    public static void loadTeamMatches(final @NonNull RequestHelper.CacheControl cacheControl,
                                       final @Nullable Context context,
                                       final @Nullable String competitionId, final @Nullable String seasonId,
                                       final @Nullable Order order, final @Nullable Match.Status status,
                                       final @Nullable MatchTeaser.Style style, final int limit,
                                       final @NonNull String teamId,
                                       final @NonNull RepositoryCallback<List<MatchTeaser>> repositoryCallback) {

        if (context != null) {
            // competitionId is wrapped in a one-element array even when it is null, so the service
            // receives an array holding null rather than no array. Results skip the highlight
            // lookup.
            MatchServiceRestClientProvider.with(context).loadMatches(cacheControl, new String[]{competitionId}, null, null, null, null, null,
                    order, limit, null, null, null, seasonId, status, style, teamId, new Callback<List<MatchTeaser>>() {
                        public void success(List<MatchTeaser> items, Response response) {
                            repositoryCallback.success(items);
                        }

                        public void failure(RetrofitError error) {
                            repositoryCallback.failure(new RepositoryError(error));
                        }
                    });
        }
    }

    public static void loadMatchLineUp(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                       final @NonNull String matchId,
                                       final @NonNull RepositoryCallback<MatchLineUp> repositoryCallback) {

        if (context != null) {
            // The line-up is passed through without highlight enrichment.
            MatchServiceRestClientProvider.with(context).loadMatchLineUp(cacheControl, matchId, new Callback<MatchLineUp>() {

                public void success(MatchLineUp item, Response response) {
                    repositoryCallback.success(item);
                }

                public void failure(RetrofitError error) {
                    repositoryCallback.failure(new RepositoryError(error));
                }
            });
        }

    }

    public enum MatchDayStatus {
        ACTIVE, INACTIVE
    }

    public static void loadMatchStatistics(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                           final @NonNull String matchId,
                                           final @NonNull RepositoryCallback<TeamMatchStats> repositoryCallback) {

        if (context != null) {
            // Statistics come from UefaRestClientProvider rather than the match service client,
            // with the same error wrapping.
            UefaRestClientProvider.with(context).loadMatchStatistics(cacheControl, matchId,  new Callback<TeamMatchStats>() {

                @Override
                public void success(TeamMatchStats teamMatchStats, Response response) {
                    repositoryCallback.success(teamMatchStats);
                }

                @Override
                public void failure(RetrofitError error) {
                    repositoryCallback.failure(new RepositoryError(error));
                }
            });
        }
    }

    /**
     * Competition matchday details by matchday id
     *
     * @param matchdayId    the unique id of the matchday
     */
    public static void loadMatchday(final @NonNull RequestHelper.CacheControl cacheControl, final @Nullable Context context,
                                    final @NonNull String matchdayId,
                                    final @NonNull RepositoryCallback<MatchdayTeaser> repositoryCallback) {

        if (context != null) {
            // Matchday data comes from CompetitionServiceRestClientProvider and is handed over
            // unchanged.
            CompetitionServiceRestClientProvider.with(context).loadMatchday(cacheControl, matchdayId, new Callback<MatchdayTeaser>() {

                @Override
                public void success(MatchdayTeaser matchdayTeaser, Response response) {
                    repositoryCallback.success(matchdayTeaser);
                }

                @Override
                public void failure(RetrofitError error) {
                    repositoryCallback.failure(new RepositoryError(error));
                }
            });
        }
    }

}
