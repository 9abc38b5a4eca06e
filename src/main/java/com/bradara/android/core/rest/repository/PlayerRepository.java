/*
 * Loads player details, squad lists and player statistics through static methods that follow one
 * pattern. Each callback method does nothing when the context is null. Otherwise it asks
 * CompetitionServiceRestClientProvider or UefaRestClientProvider for the data and adapts the
 * Retrofit Callback to a RepositoryCallback: the body goes on success, the RetrofitError goes on
 * failure, and the raw Response is dropped. Season-scoped requests take their season from the
 * inherited getCurrentSeason. The last method instead hands back an RxJava Single built by
 * UefaRestClientProvider2.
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
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.player.PlayerTeaser;

import io.reactivex.Single;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlayerRepository extends BaseRepository
{
    /**
     * Fetches one player's detail by id. With a null context the request is never made and
     * repositoryCallback is never called, so a caller waiting on it gets no answer at all.
     */
    public static void loadPlayerDetail(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String playerId, @NonNull final RepositoryCallback<PlayerDetail> repositoryCallback)
    {
        if (context != null)
        {
            CompetitionServiceRestClientProvider.with(context).loadPlayer(cacheControl, playerId, new Callback<PlayerDetail>()
            {
                @Override
                public void success(PlayerDetail playerDetail, Response response)
                {
                    repositoryCallback.success(playerDetail);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    /**
     * Requests goals-scored statistics in ascending order for one player, limited to the given
     * phase, the competition ids and the current season. playerId is wrapped in a one-element
     * array, so a null playerId still yields an array of length one that holds null.
     */
    public static void loadPlayerGoalScoredStatistic(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @Nullable final String playerId, @NonNull final CompetitionPhaseModel competitionPhaseModel, @NonNull final String competitionIds, @NonNull final RepositoryCallback<List<PlayerStatistics>> repositoryCallback)
    {
        if (context != null)
        {
            UefaRestClientProvider.with(context).loadPlayerStatistics(cacheControl, new String[]{playerId}, Order.ASC, competitionPhaseModel, getCurrentSeason(), competitionIds, Statistic.Type.GOALS_SCORED, new Callback<List<PlayerStatistics>>()
            {
                @Override
                public void success(List<PlayerStatistics> statisticsList, Response response)
                {
                    repositoryCallback.success(statisticsList);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    public static void loadPlayers(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String teamId, @Nullable final CompetitionPhaseModel competitionPhase, @NonNull final RepositoryCallback<List<PlayerTeaser>> repositoryCallback)
    {
        if (context != null)
        {
            CompetitionPhase cp = null;
            if (competitionPhase != null)
            {
                // Maps the UI phase model onto the REST CompetitionPhase: QUALIFYING and
                // TOURNAMENT map to their namesakes. A null phase, or any other value, leaves cp
                // null, and null is passed as the phase.
                switch (competitionPhase)
                {
                    case QUALIFYING:
                        cp = CompetitionPhase.QUALIFYING;
                        break;
                    case TOURNAMENT:
                        cp = CompetitionPhase.TOURNAMENT;
                        break;
                }
            }
            CompetitionServiceRestClientProvider.with(context).loadPlayers(cacheControl, teamId, BaseRepository.getCurrentSeason(), cp, new Callback<List<PlayerTeaser>>()
            {
                @Override
                public void success(List<PlayerTeaser> players, Response response)
                {
                    repositoryCallback.success(players);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    /**
     * Fetches one player's statistics for the given phase and the current season. teamId is
     * wrapped in a one-element array, which holds null when teamId is null. A null context means
     * no request and no callback.
     */
    public static void loadSinglePlayerStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String playerId, @Nullable final String teamId, @NonNull final CompetitionPhase phase, @NonNull final RepositoryCallback<PlayerStatistics> repositoryCallback)
    {
        if (context != null)
        {
            UefaRestClientProvider.with(context).loadSinglePlayerStatistics(cacheControl, playerId, new String[]{teamId}, phase, getCurrentSeason(), new Callback<PlayerStatistics>()
            {
                @Override
                public void success(PlayerStatistics playerStatistics, Response response)
                {
                    repositoryCallback.success(playerStatistics);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    /**
     * Returns a Single for player statistics across every id from getCompetitionIdArray, with
     * type, phase, team and order each optional. Unlike the callback methods it does not check
     * context, so a null context is passed straight to UefaRestClientProvider2.with.
     */
    @NonNull
    public static Single<List<PlayerStatistics>> loadPlayerStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @Nullable Statistic.Type type, @Nullable final CompetitionPhase competitionPhase, @Nullable final String teamId, @Nullable final Order order)
    {
        return UefaRestClientProvider2.with(context).loadPlayerStatistics(cacheControl, getCompetitionIdArray(), order, competitionPhase, getCurrentSeason(), teamId, type);
    }
}
