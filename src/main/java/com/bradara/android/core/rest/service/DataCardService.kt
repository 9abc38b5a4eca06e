/*
 * Loads form-guide data through DataCardRepository and maps each response into a view model. For a
 * match it requests with a count of 5, picks the home and away entries by team id and builds a
 * MatchFormGuideViewModel. For a single team it requests with a count of 7 and picks that team's
 * entry.
 */
package com.bradara.android.core.rest.service

import android.content.Context

import com.bradara.android.core.api.datacard.DataCardRepository
import com.bradara.android.core.api.datacard.model.formguide.TeamFormGuide
import com.bradara.android.core.component.ui.formguide.FormGuideUIConfig
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel
import com.bradara.android.core.component.ui.formguide.TeamFormGuideViewModel
import com.bradara.android.core.component.ui.formguide.viewmodel.MatchFormGuideViewModelImpl
import com.bradara.android.core.component.ui.formguide.viewmodel.TeamFormGuideViewModelImpl

import io.reactivex.Single

object DataCardService {

    /**
     * Passed to the repository as the match count for each request.
     */
    const val matchFormGuideMatchCount = 5
    const val teamFormGuideMatchCount = 7

    @JvmStatic
    fun loadMatchFormGuide(
            context: Context,
            matchId: String,
            homeTeamId: String,
            awayTeamId: String,
            config: FormGuideUIConfig
    ): Single<MatchFormGuideViewModel> {

        return DataCardRepository
                .loadMatchFormGuide(context, matchId, matchFormGuideMatchCount)
                .map { response ->
                    val homeTeam: TeamFormGuide? = response.data.find { it.team.id == homeTeamId }
                    // find returns the first entry with that id or null, so a team missing from
                    // the response reaches the view model as null rather than failing.
                    val awayTeam: TeamFormGuide? = response.data.find { it.team.id == awayTeamId }
                    MatchFormGuideViewModelImpl.create(matchId, homeTeam, awayTeam, config)
                }
    }

    @JvmStatic
    fun loadTeamFormGuide(
            context: Context,
            teamId: String
    ): Single<TeamFormGuideViewModel> {

        return DataCardRepository
                .loadTeamFormGuide(context, teamId, teamFormGuideMatchCount)
                .map { response ->
                    val team: TeamFormGuide? = response.data.find { it.team.id == teamId }
                    // Same null rule: a teamId absent from the response gives create a null team.
                    TeamFormGuideViewModelImpl.create(team)
                }
    }


}
