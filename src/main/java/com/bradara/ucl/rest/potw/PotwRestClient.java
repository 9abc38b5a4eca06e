/*
 * Retrofit 1 interface for the poll web service. Calls are asynchronous: each returns void and
 * delivers its result, or failure, to the Callback. The language is substituted into the path, and
 * the caller picks the Cache-Control header per request.
 */
package com.bradara.ucl.rest.potw;

import com.bradara.ucl.rest.potw.model.PotwPoll;
import com.bradara.ucl.rest.potw.model.PotwVote;
import com.bradara.ucl.rest.potw.model.PotwVoteResponse;
import com.bradara.ucl.ui.helper.RequestHelper;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

public interface PotwRestClient {

    @GET("/polls/current/lang/{language}")
    void loadCurrentLocalizedPoll(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Path("language") String language, Callback<PotwPoll> callback
    );

    @GET("/polls/closed/{language}")
    void loadClosedPolls(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Path("language") String language, Callback<List<PotwPoll>> callback
    );

    /**
     * The PotwVote is serialised as the JSON request body by the adapter's converter.
     */
    @POST("/polls/vote")
    void vote(@Body PotwVote potwVote, Callback<PotwVoteResponse> cb);
}
