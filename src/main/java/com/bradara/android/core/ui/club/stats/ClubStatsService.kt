package com.bradara.android.core.ui.club.stats

import android.content.Context
import com.bradara.android.core.component.data.CompetitionPhaseModel
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.UefaRestClientProvider
import com.bradara.android.core.rest.model.TeamStatistics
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
        val servicePhases = phases.mapNotNull { name -> CompetitionPhaseModel.entries.firstOrNull { it.name == name } }
        val requests = competitionIds.mapIndexed { index, competitionId ->
            servicePhases.map { phase ->
                load(context, competitionId, seasonYears.getOrNull(index)?.takeIf { it.isNotBlank() }, teamId, phase).map { statistics ->
                    Triple(competitionId, phase, statistics)
                }
            }
        }.flatten()
        if (requests.isEmpty()) {
            return Single.just(ApiResponse.Success(emptyMap()))
        }
        return Single.zip(requests) { results ->
            val loaded = results.map {
                @Suppress("UNCHECKED_CAST")
                it as Triple<String, CompetitionPhaseModel, Result<TeamStatistics?>>
            }
            if (loaded.all { it.third.isFailure }) {
                ApiResponse.Failure(loaded.first().third.exceptionOrNull())
            } else {
                ApiResponse.Success(loaded.groupBy({ it.first }) { (_, phase, result) ->
                    ClubPhaseStatistics(
                        StatsPhaseDataModel.fromName(context.resources, phase.name),
                        result.getOrNull()?.statistics?.mapNotNull { statistic ->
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
                    )
                })
            }
        }
    }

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
