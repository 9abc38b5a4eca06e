/*
 * Turns each team request into one call on a REST client provider made from the context, with the
 * season taken from the core configuration. The callback methods wrap the caller's
 * RepositoryCallback with callback(), so Retrofit's result or error reaches it without the raw
 * Response. Teams, a single team and squads go through CompetitionServiceRestClientProvider;
 * statistics and head-to-head go through UefaRestClientProvider. loadTeamStatistics has a second
 * form that returns an RxJava Single through UefaRestClientProvider2 instead.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.model.team.TeamSquad;

import io.reactivex.Single;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Static wrappers over the REST providers for teams, their squads and statistics. The callback
 * methods send no request when the context is null and then never call back. Seasons are always
 * the current one.
 */
public class TeamRepository extends BaseRepository
{
    public static void loadTeams(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @NonNull final RepositoryCallback<List<Team>> repositoryCallback)
    {
        if (context != null)
        {
            // getCurrentSeason() is read at request time, so a change to the core configuration
            // applies to the next load.
            CompetitionServiceRestClientProvider.with(context).loadTeams(cacheControl, competitionId, getCurrentSeason(), callback(repositoryCallback));
        }
    }

    public static void loadTeam(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @NonNull final String teamId, @NonNull final RepositoryCallback<Team> repositoryCallback)
    {
        if (context != null)
        {
            CompetitionServiceRestClientProvider.with(context).loadTeam(cacheControl, competitionId, getCurrentSeason(), teamId, callback(repositoryCallback));
        }
    }

    public static void loadTeamSquad(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @Nullable final CompetitionPhase phase, @NonNull final String teamId, @NonNull final List<PlayerListType> playerListTypes, @NonNull final RepositoryCallback<TeamSquad> repositoryCallback)
    {
        if (context != null)
        {
            // phase and playerListTypes go to the provider as given, with no check here.
            CompetitionServiceRestClientProvider.with(context).loadTeamSquad(cacheControl, competitionId, getCurrentSeason(), phase, teamId, playerListTypes, callback(repositoryCallback));
        }
    }

    /**
     * One team's statistics in one competition and phase, with no order or type filter.
     */
    public static void loadSingleTeamStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @NonNull final String teamId, @NonNull final CompetitionPhaseModel phase, @NonNull final RepositoryCallback<TeamStatistics> repositoryCallback)
    {
        if (context != null)
        {
            // The single competitionId becomes a one-element array because the provider call takes
            // several competitions.
            UefaRestClientProvider.with(context).loadSingleTeamStatistics(cacheControl, teamId, new String[]{competitionId}, null, phase, getCurrentSeason(), null, callback(repositoryCallback));
        }
    }

    public static void loadTeamStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String[] competitionIds, @Nullable final CompetitionPhase phase, @Nullable final Statistic.Type type, @Nullable final Order order, @NonNull final RepositoryCallback<List<TeamStatistics>> repositoryCallback)
    {
        if (context != null)
        {
            // The provider takes order before phase and type last, which is not this method's
            // parameter order; keep that in mind when changing arguments.
            UefaRestClientProvider.with(context).loadTeamStatistics(cacheControl, competitionIds, order, phase, getCurrentSeason(), type, callback(repositoryCallback));
        }
    }

    /**
     * Unlike the callback methods, this does not check the context. Competition ids come from
     * getCompetitionIdArray().
     */
    @NonNull
    public static Single<List<TeamStatistics>> loadTeamStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @Nullable final CompetitionPhase phase, @Nullable final Statistic.Type type, @Nullable final Order order)
    {
        // The context is passed on even when null, so what with(null) does is left to the
        // provider.
        return UefaRestClientProvider2.with(context).loadTeamStatistics(cacheControl, getCompetitionIdArray(), order, phase, getCurrentSeason(), type);
    }

    public static void loadHeadToHead(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final List<String> teamIds, @NonNull final RepositoryCallback<List<TeamStatistics>> repositoryCallback)
    {
        if (context != null)
        {
            // Head to head sends only the cache control and the team ids; no competition or season
            // is sent.
            UefaRestClientProvider.with(context).loadHeadToHead(cacheControl, teamIds, callback(repositoryCallback));
        }
    }

    /**
     * Hands only the parsed body, or the error, on to the repository callback.
     */
    private static <T> Callback<T> callback(@NonNull final RepositoryCallback<T> repositoryCallback)
    {
        // Retrofit 1 calls success with both the parsed body and the raw Response; this adapter
        // drops the Response.
        return new Callback<T>()
        {
            @Override
            public void success(T result, Response response)
            {
                repositoryCallback.success(result);
            }

            @Override
            public void failure(RetrofitError error)
            {
                // This calls RepositoryCallback's default failure(RetrofitError), which wraps the
                // error in a RepositoryError before the abstract failure receives it, unless the
                // caller overrides that default.
                repositoryCallback.failure(error);
            }
        };
    }
}
