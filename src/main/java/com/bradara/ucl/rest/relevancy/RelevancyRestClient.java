/*
 * Declares the Retrofit 1 endpoints that fetch home-feed cards as a list of FeedItemTeaser.
 * Results come back asynchronously through the Callback, not as a return value. Each call sends a
 * Cache-Control header and puts the API version into the path.
 */
package com.bradara.ucl.rest.relevancy;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface RelevancyRestClient {
    /**
     * followedTeams is put into the query without URL-encoding (encodeValue = false), so callers
     * must pass a value already fit for a URL. clientId and favouriteteam are encoded as usual.
     */
    @GET("/{apiVersion}/competition-cards/{competitionCode}")
    void loadHomeFeed(@Header("Cache-Control") final RequestHelper.CacheControl cacheControl,
                      @Path("apiVersion") final String apiVersion,
                      @Path("competitionCode") final String compCode,
                      @Query("clientId") final String clientId,
                      @Query("favouriteteam") final String favTeam,
                      @Query(value = "followedTeams", encodeValue = false) final String followedTeams,
                      final Callback<List<FeedItemTeaser>> callback);

    /**
     * Fixed example path that takes no competition or team parameters, only the cache header and
     * API version.
     */
    @GET("/{apiVersion}/competition-cards/example")
    void loadExampleHomeFeed(@Header("Cache-Control") final RequestHelper.CacheControl cacheControl,
                             @Path("apiVersion") final String apiVersion,
                             final Callback<List<FeedItemTeaser>> callback);
}
