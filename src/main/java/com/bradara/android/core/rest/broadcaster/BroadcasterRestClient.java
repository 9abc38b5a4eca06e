/*
 * Declares the broadcaster service's Retrofit 1 endpoint in two forms: a blocking call that
 * returns the parsed MatchBroadcasterResponse, and a callback form. Both send the same
 * Cache-Control header and query parameters.
 */
package com.bradara.android.core.rest.broadcaster;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface BroadcasterRestClient {

    @GET("/broadcasters")
    MatchBroadcasterResponse loadBroadcasters(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Query("roundId") String roundId,
            @Query("matchDayId") String matchDayId,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Returning void with a trailing Callback makes Retrofit run the request asynchronously and
     * report success or failure to cb instead of returning or throwing.
     */
    @GET("/broadcasters")
    void loadBroadcasters(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Query("roundId") String roundId,
            @Query("matchDayId") String matchDayId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            Callback<MatchBroadcasterResponse> cb);
}
