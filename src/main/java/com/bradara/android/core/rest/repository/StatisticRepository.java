/*
 * Loads match, player, team and competition statistics, mostly as RxJava Singles from
 * UefaRestClientProvider2. Only the callback form of loadMatchStatistics uses
 * UefaRestClientProvider and checks for a null context. Single methods that take no cacheControl
 * parameter send RequestHelper.CacheControl.DEFAULT. Wherever a competition filter is sent, it
 * comes from the inherited getCompetitionIdArray, either the whole array or its first element.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.CompetitionStatistics;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamMatchStats;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.player.PlayerStatistics;

import io.reactivex.Single;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatisticRepository extends BaseRepository
{
    /**
     * Callback form: fetches the stats for one matchId and forwards the body or the RetrofitError.
     * A null context means no request and no callback.
     */
    public static void loadMatchStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String matchId, @NonNull final RepositoryCallback<TeamMatchStats> repositoryCallback)
    {
        if (context != null)
        {
            UefaRestClientProvider.with(context).loadMatchStatistics(cacheControl, matchId, new Callback<TeamMatchStats>()
            {
                @Override
                public void success(TeamMatchStats teamMatchStats, Response response)
                {
                    repositoryCallback.success(teamMatchStats);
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
     * Player statistics across all competition ids in ascending order, with null passed for the
     * team. The season and phase come from the caller rather than from getCurrentSeason.
     */
    @NonNull
    public static Single<List<PlayerStatistics>> loadPlayerStatistics(@NonNull final Context context, Statistic.Type type, @Nullable String season, @Nullable CompetitionPhase competitionPhase)
    {

        return UefaRestClientProvider2.with(context).loadPlayerStatistics(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), Order.ASC, competitionPhase, season, null, type);
    }

    /**
     * Competition statistics for the first competition id only, so getCompetitionIdArray must not
     * be empty. The season and phase are the caller's.
     */
    @NonNull
    public static Single<CompetitionStatistics> loadCompetitionStatisticsForSeason(@NonNull final Context context, @Nullable String season, @Nullable CompetitionPhase phase)
    {
        return UefaRestClientProvider2.with(context).loadCompetitionStatistics(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray()[0], season, phase);
    }

    @NonNull
    public static Single<CompetitionStatistics> loadCompetitionStatisticsForSeason(@NonNull final Context context, @Nullable String season)
    {
        return UefaRestClientProvider2.with(context).loadCompetitionStatistics(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray()[0], season, null);
    }

    @NonNull
    public static Single<List<TeamStatistics>> loadTeamStatistics(@NonNull final Context context, @Nullable final Statistic.Type type, @Nullable String season, @Nullable CompetitionPhase competitionPhase)
    {

        return UefaRestClientProvider2.with(context).loadTeamStatistics(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), Order.ASC, competitionPhase, season, type);
    }

    @NonNull
    public static Single<TeamMatchStats> loadMatchStatistics(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final Context context, @NonNull final String matchId)
    {
        return UefaRestClientProvider2.with(context).loadMatchStatistics(cacheControl, matchId);
    }

    @NonNull
    public static Single<List<TeamStatistics>> loadTopClubsStatistics(@NonNull final Context context, @NonNull CompetitionPhase competitionPhase, @NonNull List<Statistic.Type> requiredStatistics)
    {
        return UefaRestClientProvider2.with(context).loadTopClubs(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), competitionPhase, getCurrentSeason(), RequestHelper.buildCommaSeparatedString(requiredStatistics));
    }

    @NonNull
    public static Single<List<PlayerStatistics>> loadTopPlayersStatistics(@NonNull final Context context, @NonNull CompetitionPhase competitionPhase, @NonNull List<Statistic.Type> requiredStatistics)
    {
        return UefaRestClientProvider2.with(context).loadTopPlayers(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray(), competitionPhase, getCurrentSeason(), RequestHelper.buildCommaSeparatedString(requiredStatistics));
    }

}
