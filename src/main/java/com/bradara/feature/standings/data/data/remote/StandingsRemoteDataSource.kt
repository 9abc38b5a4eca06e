/*
 * Fetches group standings from two remote standings APIs and turns each reply into a list of
 * GroupStandings. loadStandings filters by competition, season, group stages and groups, while
 * loadStandingsMinerva filters by phase, group and matchday and uses the app's current language.
 * Both replies go through the same private extension, which turns any non-success response into an
 * empty list and fills in or drops items that lack a team id. The class keeps no state between
 * calls.
 */
package com.bradara.feature.standings.data.data.remote

import com.haroldadmin.cnradapter.NetworkResponse
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.standings.data.data.remote.api.IMinervaStandingsApi
import com.bradara.feature.standings.data.data.remote.api.IStandingsApi
import com.bradara.feature.standings.data.model.GroupStandings
import com.bradara.feature.standings.data.model.StandingItem
import com.bradara.feature.standings.data.model.StandingsTeam
import javax.inject.Singleton

@Singleton
class StandingsRemoteDataSource(
    private val standingsAPI: IStandingsApi,
    private val minervaAPI: IMinervaStandingsApi,
) {
    suspend fun loadStandings(
        competitionId: String,
        seasonId: String,
        groupStageIds: Set<String>,
        groupIds: Set<String>,
        locale: String
    ): List<GroupStandings> {
        // The third argument is always passed as null; the two sets go through as given, so empty
        // sets are sent unchanged.
        val response = standingsAPI.getStandings(
            competitionId,
            seasonId,
            null,
            groupStageIds,
            groupIds,
            locale
        )
        return response.toGroupStandings()
    }

    suspend fun loadStandingsMinerva(
        phaseId: String,
        seasonId: String?,
        groupId: String,
        matchday: Int,
    ): List<GroupStandings> {
        // A null seasonId becomes the literal "current", so the season argument is never null.
        val response = minervaAPI.getStandings(
            phaseId = phaseId,
            groupId = groupId,
            season = seasonId ?: "current",
            matchday = matchday,
            locale = LanguageHelper.getCurrentLanguage().name
        )
        return response.toGroupStandings()
    }

    private companion object {
        /**
         * Any response other than Success, including errors, yields an empty list. On success,
         * status, group, round and tieBreakerRules are copied unchanged and only items are
         * rebuilt.
         */
        fun NetworkResponse<List<GroupStandings>, *>.toGroupStandings(): List<GroupStandings> {
            return when (this) {
                is NetworkResponse.Success -> this.body.map {
                    GroupStandings(
                        status = it.status,
                        group = it.group,
                        round = it.round,
                        // Items without a team id take it from teamId; items with neither are dropped
                        items = it.items.mapNotNull { item ->
                            if (item.team.id != null) {
                                // An existing team id is kept as it is, even when teamId holds a
                                // different value.
                                item
                            } else {
                                // For example, an item with team.id null and teamId "7" becomes a
                                // copy whose team has id "7".
                                item.teamId?.let { teamId ->
                                    item.copy(team = item.team.copy(id = teamId))
                                }
                            }
                        },
                        tieBreakerRules = it.tieBreakerRules
                    )
                }
                else -> emptyList()
            }
        }
    }
}
