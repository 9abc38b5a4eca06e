/*
 * Retrofit interface for the poll service. Its calls list polls by status, fetch the current poll,
 * load translated poll titles, load a user's votes, post a vote, and attach an identity to a vote
 * token. Each method returns void and delivers the parsed body or the error through its Callback.
 * GotwRestClientProvider builds the implementation against its endpoint.
 */
package com.bradara.ucl.rest.gotw;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.gotw.model.GotwPollResponse;
import com.bradara.ucl.rest.gotw.model.PollTitlesResponse;
import com.bradara.ucl.rest.model.Vote;
import com.bradara.ucl.rest.model.VoteIdentity;
import com.bradara.ucl.rest.model.VoteResponse;
import com.bradara.ucl.rest.model.VotesResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface GotwRestClient {
    /**
     * Prefixes every call except the translations file, which lives outside the versioned API
     * path.
     */
    String URL_PREFIX = "/api/v1";

    /**
     * The status enum's string form, OPEN or CLOSED, is sent as the status query value; the
     * cache-control value's string form becomes the header.
     */
    @GET(URL_PREFIX + "/polls")
    void loadPolls(@Header("Cache-Control") RequestHelper.CacheControl cacheControl, @Query("status") GotwPoll.Status status, Callback<GotwPollResponse> callback);

    @GET(URL_PREFIX + "/polls/current")
    void loadCurrentPoll(@Header("Cache-Control") RequestHelper.CacheControl cacheControl, Callback<GotwPoll> callback);

    /**
     * {language} is filled from the argument. The provider's interceptor additionally appends a
     * language query parameter to this request, like every other.
     */
    @GET("/translations/messages.{language}.json")
    void loadPollTitles(@Header("Cache-Control") RequestHelper.CacheControl cacheControl, @Path("language") String language, Callback<PollTitlesResponse> callback);

    @GET(URL_PREFIX + "/votes")
    void loadVotes(@Query("userId") String userId, Callback<VotesResponse> callback);

    @POST(URL_PREFIX + "/votes")
    void vote(@Body Vote vote, Callback<VoteResponse> callback);

    /**
     * Callback<Void> because no response body is parsed, only success or failure.
     */
    @POST(URL_PREFIX + "/identities/{token}")
    void identifyVote(@Path("token") String token, @Body VoteIdentity identity, Callback<Void> callback);
}
