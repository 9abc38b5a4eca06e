/*
 * Declares the asynchronous Retrofit 1 endpoints for team and player statistics, editorial
 * content, articles, standings, a radio stream and draws. Each method returns void and hands the
 * parsed body, or the failure, to its final Callback argument. Retrofit builds the implementation
 * from the annotations, placing the arguments into path segments, query parameters and a
 * Cache-Control header.
 */
package com.bradara.android.core.rest;

import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.RadioStream;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamMatchStats;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawRoundPot;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.player.PlayerStatistics;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UefaRestClient {

    /**
     * Header name shared with UefaRestClient2, so both interfaces send the cache directive under
     * the same name. Each CacheControl argument is sent as its toString, and a null one sends no
     * header.
     */
    String HEADER_CACHE_CONTROL              = "Cache-Control";
    int    PAGINATION_SIZE                   = 20;
    int    PAGINATION_SIZE_MATCHES           = 50;
    int    PAGINATION_SIZE_FINAL_MATCH       = 1;
    int    PAGINATION_SIZE_ROUND_MATCHES     = 200;
    int    PAGE                              = 1;

    /**
     * Each competitionId array element becomes its own parameter, so two ids give
     * competitionId=a&competitionId=b. Any null argument is left out of the URL, and phase is sent
     * as its toString.
     */
    @GET("/v1/statistics/teams/top")
    void loadTopTeams(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                      @Query(value = "competitionId") final String[] competitionId,
                      @Query(value = "phase") final CompetitionPhase phase,
                      @Query(value = "seasonYear") final String seasonYear,
                      @Query(value = "type") final String type,
                      final Callback<List<TeamStatistics>> callback);

    /**
     * The teamId list expands the same way, one teamId parameter per element. The path spells
     * headTohead exactly as UefaRestClient2 does.
     */
    @GET("/v1/statistics/teams/headTohead")
    void loadHeadToHead(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                        @Query(value = "teamId") final List<String> teamId,
                        final Callback<List<TeamStatistics>> callback);

    /**
     * matchId is URL-encoded into the path. Retrofit rejects a null path value, so such a call
     * fails rather than reaching the server.
     */
    @GET("/v1/matches/{matchId}/statistics/team")
    void loadMatchStatistics(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                             @Path("matchId") final String matchId,
                             final Callback<TeamMatchStats> callback);

    /**
     * Unlike loadTopTeams, phase is a CompetitionPhaseModel and type a Statistic.Type, both sent
     * as their toString. order is sent as ASC or DESC.
     */
    @GET("/v1/statistics/teams/{teamId}")
    void loadSingleTeamStatistics(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                  @Path("teamId") final String teamId,
                                  @Query("competitionId") final String[] competitionId,
                                  @Query("order") final Order order,
                                  @Query("phase") final CompetitionPhaseModel phase,
                                  @Query("seasonYear") final String seasonYear,
                                  @Query("type") final Statistic.Type type,
                                  final Callback<TeamStatistics> callback);

    /**
     * Takes no order or type filter. phase is a CompetitionPhase here, while the team variant
     * above takes a CompetitionPhaseModel.
     */
    @GET("/v1/statistics/players/{playerId}")
    void loadSinglePlayerStatistics(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                    @Path("playerId") final String playerId,
                                    @Query("competitionId") final String[] competitionId,
                                    @Query("phase") final CompetitionPhase phase,
                                    @Query("seasonYear") final String seasonYear,
                                    final Callback<PlayerStatistics> callback);


    /**
     * Without a team path segment the response is a list of TeamStatistics rather than one,
     * filtered by the same query names as loadSingleTeamStatistics.
     */
    @GET("/v1/statistics/teams")
    void loadTeamStatistics(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                            @Query("competitionId") final String[] competitionId,
                            @Query("order") final Order order,
                            @Query("phase") final CompetitionPhase phase,
                            @Query("seasonYear") final String seasonYear,
                            @Query("type") final Statistic.Type type,
                            final Callback<List<TeamStatistics>> callback);

    /**
     * teamId is a query filter here, not a path segment, and is dropped from the URL when null.
     */
    @GET("/v1/statistics/players")
    void loadPlayerStatistics(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("competitionId") final String[] competitionId,
                              @Query("order") final Order order,
                              @Query("phase") final CompetitionPhaseModel phase,
                              @Query("seasonYear") final String seasonYear,
                              @Query("teamId") final String teamId,
                              @Query("type") final Statistic.Type type,
                              final Callback<List<PlayerStatistics>> callback);

    /**
     * The three loadEditorialContent overloads share one path and differ in which query parameters
     * they send. Java chooses among them by argument count: eleven here with the callback, four
     * and five for the two below. pageSize is an Integer, so null sends no pagesize.
     */
    @GET("/v1/editorial-content")
    void loadEditorialContent(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("blackListSubType") final String blackListSubType,
                              @Query("competitionId") final String[] competitionId,
                              @Query("mediaTypes") final String mediaTypes,
                              @Query("teamId") final String teamId,
                              @Query("playerId") final String playerId,
                              @Query("matchId") final String matchId,
                              @Query("whiteListSubType") final String whiteListSubType,
                              @Query("pagesize") final Integer pageSize,
                              @Query("seasonYear") final String seasonYear,
                              final Callback<List<FeedItemTeaser>> callback);

    /**
     * Fetches the particular items listed in contentIds, restricted to mediaTypes.
     */
    @GET("/v1/editorial-content")
    void loadEditorialContent(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("mediaTypes") final String mediaTypes,
                              @Query("contentIds") final String contentIds,
                              final Callback<List<FeedItemTeaser>> callback);

    /**
     * Selects items by tag; includeRelation is passed through unchanged as a query value.
     */
    @GET("/v1/editorial-content")
    void loadEditorialContent(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("tag") final String tag,
                              @Query("includeRelation") final String includeRelation,
                              @Query("mediaTypes") final String mediaTypes,
                              final Callback<List<FeedItemTeaser>> callback);

    /**
     * articleId fills the path segment and must not be null.
     */
    @GET("/v1/articles/{articleId}")
    void loadArticle(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                     @Path("articleId") final String articleId,
                     final Callback<Article> callback);

    /**
     * competitionId and season are both path segments; roundId is optional and omitted when null.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/standings")
    void loadAllStandings(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                          @Path("competitionId") final String competitionId,
                          @Path("season") final String season,
                          @Query("roundId") final String roundId,
                          final Callback<List<GroupStandings>> callback);

    /**
     * Returns the single GroupStandings for groupId rather than the list that loadAllStandings
     * gives.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/standings/{groupId}")
    void loadGroupStandings(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                            @Path("competitionId") final String competitionId,
                            @Path("season") final String season,
                            @Path("groupId") final String groupId,
                            final Callback<GroupStandings> callback);

    /**
     * platform=android is fixed in the relative URL, and competitionId is appended after it. This
     * is the only method here without a Cache-Control argument.
     */
    @GET("/v1/apps/radio?platform=android")
    void loadRadioStream(@Query("competitionId") final String competitionId, 
            final Callback<RadioStream> callback);

    /**
     * Draw endpoints use the v2 path. competitionIds expands to one competitionId parameter per
     * element, and order is sent as ASC or DESC.
     */
    @GET("/v2/draws")
    void loadDraws(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                   @Query(value = "competitionId") final String[] competitionIds,
                   @Query(value = "seasonYear") final String seasonYear,
                   @Query(value = "order") final Order order,
                   final Callback<List<DrawTeaser>> callback);

    /**
     * drawId is the shared key for this call and for the pots and results calls below.
     */
    @GET("/v2/draws/{drawId}")
    void loadDraw(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                  @Path("drawId") final String drawId,
                  final Callback<DrawDetail> callback);

    @GET("/v2/draws/{drawId}/pots")
    void loadDrawPots(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                      @Path("drawId") final String drawId,
                      final Callback<List<DrawRoundPot>> callback);

    @GET("/v2/draws/{drawId}/results")
    void loadDrawResults(@Header(HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                         @Path("drawId") final String drawId,
                         final Callback<List<DrawResult>> callback);
}
