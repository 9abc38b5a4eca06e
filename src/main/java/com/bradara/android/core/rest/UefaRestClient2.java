/*
 * Declares Retrofit 2 endpoints that each return an RxJava Single, which emits the parsed body
 * once or fails with the request or conversion error. The interface can be passed to
 * RestClientFactory.create, which attaches the validating Gson converter and the Rx call adapter.
 * All methods except loadVideo and loadPlayerMatchStatistics send a Cache-Control header built
 * from a CacheControl argument. Every path starts with a slash, so Retrofit resolves it from the
 * host root and drops any path segment in the base URL.
 */
package com.bradara.android.core.rest;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.CompetitionStatistics;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamMatchStats;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.Video;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.model.player.PlayerStatistics;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UefaRestClient2 {

    /**
     * Same endpoint as UefaRestClient.loadTopTeams. Each competitionId array element becomes its
     * own query parameter, and null arguments are left out of the URL.
     */
    @GET("/v1/statistics/teams/top")
    Single<List<TeamStatistics>> loadTopClubs(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                              @Query(value = "competitionId") String[] competitionId,
                                              @Query(value = "phase") final CompetitionPhase phase,
                                              @Query(value = "seasonYear") final String seasonYear,
                                              @Query(value = "type") final String type);

    /**
     * competitionId and season fill path segments and must not be null, or Retrofit throws while
     * building the request. phase is optional.
     */
    @GET("/v1/statistics/competitions/{competitionId}/seasons/{season}")
    Single<CompetitionStatistics> loadCompetitionStatistics(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                            final @Path("competitionId") String competitionId,
                                                            final @Path("season") String season,
                                                            final @Query("phase") CompetitionPhase phase);

    /**
     * Player counterpart of loadTopClubs with the same four filters; type is a plain String here
     * rather than a Statistic.Type.
     */
    @GET("/v1/statistics/players/top")
    Single<List<PlayerStatistics>> loadTopPlayers(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                  @Query(value = "competitionId") String[] competitionId,
                                                  @Query(value = "phase") final CompetitionPhase phase,
                                                  @Query(value = "seasonYear") final String seasonYear,
                                                  @Query(value = "type") final String type);

    /**
     * Each list element becomes its own teamId parameter, so two ids give teamId=a&teamId=b.
     */
    @GET("/v1/statistics/teams/headTohead")
    Single<List<TeamStatistics>> loadHeadToHead(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                @Query(value = "teamId") List<String> teamId);

    /**
     * matchId fills the path and must not be null.
     */
    @GET("/v1/matches/{matchId}/statistics/team")
    Single<TeamMatchStats> loadMatchStatistics(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                               @Path("matchId") String matchId);




    /**
     * The loadEditorialContent overloads share one path, and Java tells them apart only by
     * argument count and types. This ten-argument form carries the fullest filter set. pageSize is
     * a nullable Integer, so paging can be left out.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "blackListSubType") final String blackListSubType,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "mediaTypes") final String mediaTypes,
                                                      @Query(value = "teamId") final String teamId,
                                                      @Query(value = "playerId") final String playerId,
                                                      @Query(value = "matchId") final String matchId,
                                                      @Query(value = "whiteListSubType") final String whiteListSubType,
                                                      @Query(value = "pagesize") final Integer pageSize,
                                                      @Query(value = "seasonYear") final String seasonYear);


    /**
     * Has the same argument count as the next overload. Java tells the two apart by the seventh
     * argument, a primitive boolean here, which is always sent as includeMatch=true or
     * includeMatch=false and cannot be omitted.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "seasonYear") final Integer seasonYear,
                                                      @Query(value = "areas") final String areas,
                                                      @Query(value = "sections") final String sections,
                                                      @Query(value = "whiteListSubTypeStrings") final String whiteListSubTypeStrings,
                                                      @Query(value = "includeMatch") final boolean includeMatch,
                                                      @Query(value = "mediaTypes") final String mediaTypes);

    /**
     * Drops includeMatch, moves mediaTypes forward and adds an includeRelation String last, which
     * is omitted when null.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "seasonYear") final Integer seasonYear,
                                                      @Query(value = "areas") final String areas,
                                                      @Query(value = "sections") final String sections,
                                                      @Query(value = "whiteListSubTypeStrings") final String whiteListSubTypeStrings,
                                                      @Query(value = "mediaTypes") final String mediaTypes,
                                                      @Query(value = "includeRelation") final String includeRelation);

    /**
     * Looks up specific items by contentIds, scoped to the given competitions and media types.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "mediaTypes") final String mediaTypes,
                                                      @Query(value = "contentIds") final String contentIds);

    /**
     * Selects items by tag. With five arguments it does not collide with the four-argument
     * contentIds form.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "tag") final String tag,
                                                      @Query(value = "includeRelation") final String includeRelation,
                                                      @Query(value = "mediaTypes") final String mediaTypes);


    /**
     * Its parameter types match the contentIds overload exactly, so it needs its own name; Java
     * would reject a second loadEditorialContent with that signature.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContentForSubType(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                                @Query(value = "competitionId") final String[] competitionId,
                                                                @Query(value = "mediaTypes") final String mediaTypes,
                                                                @Query(value = "whiteListSubType") final String whiteListSubType);

    /**
     * Seven-argument form that filters by areas and sections with a page size; unlike the two
     * eight-argument forms above, it takes no seasonYear.
     */
    @GET("/v1/editorial-content")
    Single<List<FeedItemTeaser>> loadEditorialContent(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                      @Query(value = "competitionId") final String[] competitionId,
                                                      @Query(value = "mediaTypes") final String mediaTypes,
                                                      @Query(value = "areas") final String areas,
                                                      @Query(value = "sections") final String sections,
                                                      @Query(value = "whiteListSubTypeStrings") final String whiteListSubTypeStrings,
                                                      @Query(value = "pagesize") final Integer pageSize);

    @GET("/v1/articles/{articleId}")
    Single<Article> loadArticle(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                @Path("articleId") final String articleId);

    @GET("/v1/photo-galleries/{galleryId}")
    Single<PhotoGallery> loadPhotoGallery(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                          @Path("galleryId") final String galleryId);

    /**
     * Sends no Cache-Control header of its own; client is passed through as a query value.
     */
    @GET("/v1/videos/{videoId}")
    Single<Video> loadVideo(@Path("videoId") final String videoId, @Query("client") final String client);

    /**
     * The trailing slash in the path stays in the request URL. whiteListSubType is an enum, turned
     * into its query string by Retrofit's string conversion, which is toString unless a converter
     * factory supplies one.
     */
    @GET("/v1/videos/")
    Single<List<FeedItemTeaser>> loadVideos(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                            @Query(value = "competitionId") final String[] competitionId,
                                            @Query(value = "whiteListSubType") final FeedItemTeaser.SubType whiteListSubType,
                                            @Query(value = "pagesize") final Integer pageSize);

    /**
     * listName fills the path and must not be null.
     */
    @GET("/v1/content-list/{listName}")
    Single<List<FeedItemTeaser>> loadContentList(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                 @Path("listName") final String listName);

    @GET("/v1/statistics/teams?pagesize=100")
    Single<List<TeamStatistics>> loadTeamStatistics(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("competitionId") final String[] competitionId,
                              @Query("order") final Order order,
                              @Query("phase") final CompetitionPhase phase,
                              @Query("seasonYear") final String seasonYear,
                              @Query("type") final Statistic.Type type);

    /**
     * Four-argument overload with no fixed pagesize, which Java distinguishes from the
     * six-argument form by count. type comes before seasonYear here, the reverse of the order
     * above.
     */
    @GET("/v1/statistics/teams")
    Single<List<TeamStatistics>> loadTeamStatistics(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                                                    @Query("competitionId") final String[] competitionId,
                                                     @Query("type") final Statistic.Type type,
                                                    @Query("seasonYear") final String seasonYear);

    /**
     * teamId is an optional filter. phase is a CompetitionPhase here, while
     * UefaRestClient.loadPlayerStatistics takes a CompetitionPhaseModel.
     */
    @GET("/v1/statistics/players")
    Single<List<PlayerStatistics>> loadPlayerStatistics(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                              @Query("competitionId") final String[] competitionId,
                              @Query("order") final Order order,
                              @Query("phase") final CompetitionPhase phase,
                              @Query("seasonYear") final String seasonYear,
                              @Query("teamId") final String teamId,
                              @Query("type") final Statistic.Type type);

    /**
     * Same request as UefaRestClient.loadAllStandings; roundId is left out when null.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/standings")
    Single<List<GroupStandings>> loadAllStandings(@Header(UefaRestClient.HEADER_CACHE_CONTROL) final RequestHelper.CacheControl cacheControl,
                          @Path("competitionId") final String competitionId,
                          @Path("season") final String season,
                          @Query("roundId") final String roundId);

    /**
     * One player's statistics in one match.
     */
    @GET("/v1/statistics/players/{playerId}")
    Single<PlayerStatistics> loadPlayerMatchStatistics(@Path("playerId") final String playerId,
                                                       @Query("competitionId") final String competitionId,
                                                       @Query("matchId") final String matchId);


    }
