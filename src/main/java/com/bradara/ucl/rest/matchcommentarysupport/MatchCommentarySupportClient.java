/*
 * Retrofit interface for a GET that takes a matchId query parameter and delivers a
 * MatchInfoResponse asynchronously through a callback.
 */
package com.bradara.ucl.rest.matchcommentarysupport;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Match Commentary Support Service
 */
public interface MatchCommentarySupportClient {

    @GET("/match-commentary-infos")
    public void loadLiveBlogId(@Query("matchId") String matchId, Callback<MatchInfoResponse> callback);

}
