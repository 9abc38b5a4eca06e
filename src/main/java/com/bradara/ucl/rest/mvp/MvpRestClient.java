/*
 * Declares the Retrofit endpoints of the poll service, each delivering its result asynchronously
 * through the given Callback instead of a return value. The GET methods read the overall status,
 * week polls, match polls and the votes recorded for an identity token, with read calls taking an
 * explicit Cache-Control header chosen by the caller. The POST methods register a vote identity
 * and submit match or week votes. Paths are relative to the endpoint set in MvpRestClientProvider,
 * whose interceptor also appends a language parameter to every call.
 */
package com.bradara.ucl.rest.mvp;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.model.Vote;
import com.bradara.ucl.rest.model.VoteIdentity;
import com.bradara.ucl.rest.model.VoteResponse;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.mvp.model.MatchPollsResponse;
import com.bradara.ucl.rest.mvp.model.MvpStatusResponse;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.rest.mvp.model.WeekPollsResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface MvpRestClient {

	@GET("/status/1")
	void loadStatus(@Header("Cache-Control") RequestHelper.CacheControl cacheControlHeader, Callback<MvpStatusResponse> callback);

	@GET("/weekPolls?competitionId=1&status=closed")
	void loadClosedWeekPolls(@Header("Cache-Control") RequestHelper.CacheControl cacheControlHeader, Callback<WeekPollsResponse> callback);

	@GET("/weekPolls/current?competitionId=1")
	void loadCurrentWeekPoll(@Header("Cache-Control") RequestHelper.CacheControl cacheControlHeader, Callback<WeekPoll> callback);

	@GET("/matchPolls/current?competitionId=1")
	void loadCurrentMatchPolls(@Header("Cache-Control") RequestHelper.CacheControl cacheControlHeader, Callback<MatchPollsResponse> callback);

	/**
	 * matchId fills the {matchId} path segment, while competitionId stays fixed in the path
	 * string.
	 */
	@GET("/matchPolls/{matchId}?competitionId=1")
	void loadMatchPoll(@Header("Cache-Control") RequestHelper.CacheControl cacheControlHeader, @Path("matchId") String matchId, Callback<MatchPoll> callback);

	/**
	 * The identity token is sent as the userId query parameter, the same convention loadWeekVotes
	 * uses.
	 */
	@GET("/matchVotes")
	void loadMatchVotes(@Query("userId") String voteIdentityToken, Callback<VotesResponse> callback);

	@GET("/weekVotes")
	void loadWeekVotes(@Query("userId") String voteIdentityToken, Callback<VotesResponse> callback);

	/**
	 * The token goes into the path while the VoteIdentity object is serialized as the request
	 * body; Callback<Void> reports only success or failure.
	 */
	@POST("/identities/{token}")
	void identifyVote(@Path("token") String token, @Body VoteIdentity voteIdentity, Callback<Void> callback);

	@POST("/matchVotes")
	void matchVote(@Body Vote vote, Callback<VoteResponse> callback);

	@POST("/weekVotes")
	void weekVote(@Body Vote vote, Callback<VoteResponse> callback);
}
