/*
 * Sends two requests to the statistics service for each competition and phase, one for the team's
 * statistics and one for its goalscorers, and zips every pair into one map from competition id to
 * per-phase statistics. Neither request ever signals an error: a failed team statistics call is
 * carried as a failed Result and a failed scorers call becomes an empty list, so the zip always
 * completes and getClubStats alone decides between success and failure. Every statistic list
 * passes through models, which drops types the app has no Type for and takes each name from string
 * resources, falling back to the service's type name.
 */
package com.bradara.android.core.ui.club.stats

import android.content.Context
import com.bradara.android.core.component.data.CompetitionPhaseModel
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.UefaRestClientProvider
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.TeamStatistics
import com.bradara.android.core.rest.model.player.PlayerStatistics
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel
import com.bradara.feature.stats.common.models.Type
import io.reactivex.Single
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * Loads a team's statistics from the statistics service.
 */
object ClubStatsService {

    /**
     * The statistics of [teamId] in each competition of [competitionIds] (in the season of the same position in
     * [seasonYears]) and each phase of [phases], by competition id. A phase the service has no statistics for has
     * null statistics; the answer is a failure only when no request succeeded.
     */
    fun getClubStats(
        context: Context,
        competitionIds: List<String>,
        seasonYears: List<String>,
        language: String,
        teamId: String,
        phases: List<String>
    ): Single<ApiResponse<Map<String, List<ClubPhaseStatistics>>>> {
        // Phase names with no CompetitionPhaseModel entry of the same name are dropped, so they
        // produce no request and no entry in the answer.
        val servicePhases = phases.mapNotNull { name -> CompetitionPhaseModel.entries.firstOrNull { it.name == name } }
        // One request per competition and phase, in competition order and then phase order: two
        // competitions and three phases give six. The season comes from the same index of
        // seasonYears, and a missing or blank entry is sent as null.
        val requests = competitionIds.mapIndexed { index, competitionId ->
            servicePhases.map { phase ->
                val seasonYear = seasonYears.getOrNull(index)?.takeIf { it.isNotBlank() }
                // zipWith waits for both the team statistics and the scorers and keeps the
                // competition id and phase with them, because the zipped results arrive without
                // them.
                load(context, competitionId, seasonYear, teamId, phase)
                    .zipWith(loadScorers(context, competitionId, seasonYear, teamId, phase)) { statistics, scorers ->
                        Triple(competitionId, phase, statistics to scorers)
                    }
            }
        }.flatten()
        // With no competitions or no recognised phases there is nothing to zip, so the answer is
        // an empty success.
        if (requests.isEmpty()) {
            return Single.just(ApiResponse.Success(emptyMap()))
        }
        return Single.zip(requests) { results ->
            val loaded = results.map {
                // Single.zip hands over the results as an untyped array in request order, and each
                // element is the Triple built above.
                @Suppress("UNCHECKED_CAST")
                it as Triple<String, CompetitionPhaseModel, Pair<Result<TeamStatistics?>, List<PlayerStatistics>>>
            }
            // Only the team statistics decide failure, and only when every one of them failed, in
            // which case the first request's error is reported. With three requests and two
            // failures the answer is a success whose two failed phases have null statistics.
            if (loaded.all { it.third.first.isFailure }) {
                ApiResponse.Failure(loaded.first().third.first.exceptionOrNull())
            } else {
                // groupBy keeps the order of the requests, so each competition's phases follow the
                // order of phases.
                ApiResponse.Success(loaded.groupBy({ it.first }) { (_, phase, result) ->
                    ClubPhaseStatistics(
                        StatsPhaseDataModel.fromName(context.resources, phase.name),
                        result.first.getOrNull()?.statistics?.let { models(context, it) },
                        result.second.map { scorer ->
                            val player = scorer.player
                            // A scorer without statistics gets an empty list rather than null.
                            PlayerStatsModel(
                                PlayerStatsModel.Player(player.id, player.displayName, player.countryName, player.imageUrl),
                                models(context, scorer.statistics.orEmpty())
                            )
                        }
                    )
                })
            }
        }
    }

    /** The statistics that the screens show, each with its name. */
    private fun models(context: Context, statistics: List<Statistic>): List<ClubStatsStatisticModel> =
        statistics.mapNotNull { statistic ->
            Type.of(statistic.type)?.let { type ->
                ClubStatsStatisticModel(
                    type,
                    statistic.value ?: 0f,
                    (statistic.type.titleStringRes.takeIf { it > 0 } ?: type.titleRes.takeIf { it != 0 })
                        ?.let { context.getString(it) } ?: statistic.type.name,
                    statistic.overallMatchAvgValue
                )
            }
        }

    /** The team's goalscorers in the phase with their goals, top scorer first; none when they can't be had. */
    private fun loadScorers(
        context: Context,
        competitionId: String,
        seasonYear: String?,
        teamId: String,
        phase: CompetitionPhaseModel
    ): Single<List<PlayerStatistics>> = Single.create { emitter ->
        UefaRestClientProvider.with(context).loadPlayerStatistics(
            RequestHelper.CacheControl.DEFAULT, arrayOf(competitionId), Order.ASC, phase, seasonYear, teamId,
            Statistic.Type.GOALS_SCORED,
            object : Callback<List<PlayerStatistics>> {
                // A null body counts as no scorers.
                override fun success(scorers: List<PlayerStatistics>?, response: Response?) {
                    emitter.onSuccess(scorers.orEmpty())
                }

                // A failed scorers request is answered with no scorers, so it never fails the
                // phase or the whole answer.
                override fun failure(error: RetrofitError) {
                    emitter.onSuccess(emptyList())
                }
            }
        )
    }

    /**
     * Team statistics of one phase as a Result: a service failure becomes a failed Result instead
     * of an error of the Single, and a successful call with no body is a success holding null.
     */
    private fun load(
        context: Context,
        competitionId: String,
        seasonYear: String?,
        teamId: String,
        phase: CompetitionPhaseModel
    ): Single<Result<TeamStatistics?>> = Single.create { emitter ->
        UefaRestClientProvider.with(context).loadSingleTeamStatistics(
            RequestHelper.CacheControl.DEFAULT, teamId, arrayOf(competitionId), null, phase, seasonYear, null,
            object : Callback<TeamStatistics> {
                override fun success(statistics: TeamStatistics?, response: Response?) {
                    emitter.onSuccess(Result.success(statistics))
                }

                override fun failure(error: RetrofitError) {
                    emitter.onSuccess(Result.failure(error))
                }
            }
        )
    }
}
