/*
 * Declares the competition service's Retrofit 1 endpoints for rounds, teams, squads, players,
 * competitions and matchdays. Each call takes a Cache-Control header value first; path arguments
 * fill the braces in the URL and query arguments are appended. Methods returning a value block the
 * calling thread, while void methods with a trailing Callback run asynchronously and deliver the
 * result or the error to that callback.
 */
package com.bradara.android.core.rest.competition;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.competition.CompetitionResponse;
import com.bradara.android.core.rest.model.match.MatchdayTeaser;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.model.team.TeamSquad;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CompetitionServiceRestClient {

    @GET("/v1/rounds/{roundId}")
    void loadRound(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("roundId") String roundId,
            Callback<Round> data);

    /**
     * Blocking form of loadRounds, which returns the parsed list directly; the same request with
     * the same parameters is also available with a callback below.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/rounds")
    List<Round> loadRounds(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Query("order") Order order);

    @GET("/v1/competitions/{competitionId}/seasons/{season}/rounds")
    void loadRounds(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Query("order") Order order,
            Callback<List<Round>> data);

    @GET("/v1/competitions/{competitionId}/seasons/{season}/teams")
    void loadTeams(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            Callback<List<Team>> data);

    /**
     * Fetches one team inside a competition season; loadTeamWithoutCompetitionAndSeason asks for
     * the same Team type by id alone.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/teams/{teamId}")
    void loadTeam(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Path("teamId") String teamId,
            Callback<Team> data);

    @GET("/v1/teams/{teamId}")
    void loadTeamWithoutCompetitionAndSeason(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("teamId") String teamId,
            Callback<Team> data);

    /**
     * Retrofit matches parameters by annotation name, not position, so phase can sit between path
     * values; the playerLists list is sent as one repeated playerLists parameter per element.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/teams/{teamId}/squad")
    void loadTeamSquad(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Query("phase") CompetitionPhase competitionPhase,
            @Path("teamId") String teamId,
            @Query("playerLists") List<PlayerListType> playerListTypes,
            Callback<TeamSquad> squadCallback);

    @GET("/v1/players/{playerId}")
    void loadPlayer(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("playerId") String playerId,
            Callback<PlayerDetail> data);

    /**
     * Retrofit leaves a null query value out of the URL, so passing a null phase sends the request
     * without a phase parameter.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/players")
    void loadPlayers(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Query("phase") CompetitionPhase phase,
            Callback<List<PlayerTeaser>> data);

    /**
     * page and pageSize are primitives, so they are always sent; countryCodes goes out as a single
     * query value exactly as given.
     */
    @GET("/v1/competitions")
    void getCompetitionsForCountry(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Query("page") int page,
            @Query("pagesize") int pageSize,
            @Query("countryCodes") String countryCodes,
            Callback<List<CompetitionResponse>> data);

    /**
     * The Java parameter is named id, but the URL placeholder it fills is matchdayId.
     */
    @GET("/v1/matchdays/{matchdayId}")
    void loadMatchday(
            @Header("Cache-Control") RequestHelper.CacheControl dataSource,
            @Path("matchdayId") String id,
            Callback<MatchdayTeaser> data);
}
