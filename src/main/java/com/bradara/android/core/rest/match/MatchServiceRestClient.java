/*
 * Declares the match endpoints as a Retrofit interface; MatchServiceRestClientProvider turns it
 * into a working proxy and adds the base URL, the language parameter and the key header around
 * every call. Methods that take a Callback run asynchronously and hand the parsed body to that
 * callback. The second loadMatches overload returns the list directly and blocks the calling
 * thread. Every call takes a Cache-Control header value first, and any query argument passed as
 * null is left out of the URL.
 */
package com.bradara.android.core.rest.match;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.FixtureResponse;
import com.bradara.android.core.rest.model.match.Match;
import com.bradara.android.core.rest.model.match.MatchDetail;
import com.bradara.android.core.rest.model.match.MatchEvent;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.model.match.MatchTeaser;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Rest full client interface for consuming UEFA match services.
 */
public interface MatchServiceRestClient {
    /**
     * The body is parsed into FixtureResponse, whose getter filters the list through Validator. A
     * null roundId or utcOffset drops that parameter from the request.
     */
    @GET("/v1/match-calendar")
    void loadFixtures(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                      @Query("roundId") String roundId,
                      @Query("utcOffset") Double utcOffset,
                      Callback<FixtureResponse> fixtureResponse);

    /**
     * Each filter is optional because any null argument is omitted. Passing only competitionId and
     * pagesize gives a request with just those two query parameters, plus the language added by
     * the interceptor.
     */
    @GET("/v1/matches")
    void loadMatches(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                     @Query("competitionId") String[] competitionId,
                     @Query("kickOffDistance") Integer kickOffDistance,
                     @Query("date") String date,
                     @Query("groupId") String groupId,
                     @Query("leg") Integer leg,
                     @Query("matchDayId") List<String> matchDayId,
                     @Query("order") Order order,
                     @Query("pagesize") Integer pagesize,
                     @Query("roundId") String roundId,
                     @Query("fromDate") String fromDate,
                     @Query("toDate") String toDate,
                     @Query("seasonYear") String seasonYear,
                     @Query("status") Match.Status status,
                     @Query("style") MatchTeaser.Style style,
                     @Query("teamId") String teamId,
                     Callback<List<MatchTeaser>> matchesResponse);

    /**
     * Shares several filters with loadMatches, but the body is parsed as a plain string-to-string
     * map instead of a list of teasers.
     */
    @GET("/v1/matches/versions")
    void loadMatchesVersions(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                             @Query("competitionId") String[] competitionId,
                             @Query("leg") Integer leg,
                             @Query("matchDayId") String matchDayId,
                             @Query("kickOffDistance") Integer kickOffDistance,
                             @Query("roundId") String roundId,
                             @Query("pagesize") Integer pagesize,
                             Callback<Map<String, String>> matchesResponse);

    /**
     * Blocking twin of loadMatches without the status, style, seasonYear and teamId filters. It
     * must not run on the Android main thread, and a network or HTTP failure surfaces as a thrown
     * RetrofitError instead of a callback.
     */
    @GET("/v1/matches")
    List<MatchTeaser> loadMatches(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                                  @Query("competitionId") String[] competitionId,
                                  @Query("kickOffDistance") Integer kickOffDistance,
                                  @Query("date") String date,
                                  @Query("groupId") String groupId,
                                  @Query("leg") Integer leg,
                                  @Query("matchDayId") List<String> matchDayId,
                                  @Query("order") Order order,
                                  @Query("pagesize") Integer pagesize,
                                  @Query("roundId") String roundId,
                                  @Query("fromDate") String fromDate,
                                  @Query("toDate") String toDate);

    /**
     * matchId fills the {matchId} path segment. minVersion is optional and is dropped when null.
     */
    @GET("/v1/matches/{matchId}")
    void loadMatch(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                   @Path("matchId") String matchId,
                   @Query("minVersion") String minVersion,
                   Callback<MatchDetail> matchDetailCallback);

    @GET("/v1/matches/{matchId}/lineup")
    void loadMatchLineUp(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                         @Path("matchId") String matchId,
                         Callback<MatchLineUp> lineUpResponseCallback);

    /**
     * limit is a primitive int, so unlike the other filters it is always sent, even as 0.
     */
    @GET("/v1/matches/{matchId}/events")
    void loadMatchEvents(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
						  @Path("matchId") String matchId,
						  @Query("filter") MatchEvent.EventFilter filter,
						  @Query("limit") int limit,
						  @Query("minVersion") String minVersion,
						  @Query("orderId") String orderId,
	                      Callback<List<MatchEvent>> matchEvents);
}
