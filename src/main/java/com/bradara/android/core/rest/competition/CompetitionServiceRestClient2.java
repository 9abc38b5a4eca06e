/*
 * Declares Retrofit 2 endpoints on the competition service that return RxJava Single values, each
 * emitting one parsed result or an error. Only loadRounds and loadTeams take a Cache-Control
 * header; squad and season requests send none from here.
 */
package com.bradara.android.core.rest.competition;

import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.competition.Season;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.model.team.TeamSquad;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CompetitionServiceRestClient2 {

    /**
     * The leading slash makes Retrofit 2 resolve this path from the host root, so any path segment
     * in the base URL is dropped.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/rounds")
    Single<List<Round>> loadRounds(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Query("order") Order order
    );

    /**
     * playerListTypes is sent as a repeated playerLists query parameter, one per element, and
     * phaseModel is converted into the phase value.
     */
    @GET("/v1/competitions/{competitionId}/seasons/{season}/teams/{teamId}/squad")
    Single<TeamSquad> loadTeamSquad(
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Path("teamId") String teamId,
            @Query("phase") CompetitionPhaseModel phaseModel,
            @Query("playerLists") List<PlayerListType> playerListTypes);

    @GET("/v1/competitions/{competitionId}/seasons")
    Single<List<Season>> loadSeasons(
            @Path("competitionId") String competitionId);

    @GET("/v1/competitions/{competitionId}/seasons/{season}/teams")
    Single<List<Team>> loadTeams(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Path("competitionId") String competitionId,
            @Path("season") String season
    );
}
