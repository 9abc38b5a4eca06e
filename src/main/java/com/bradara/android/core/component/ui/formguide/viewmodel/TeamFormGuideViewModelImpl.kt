/*
 * Builds the form guide view model for a single team from its TeamFormGuide data. create reuses
 * the team and match factories that the match-level view model uses. It returns null when the team
 * has no localized name or no match survives conversion.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import com.bradara.android.core.api.datacard.model.formguide.TeamFormGuide
import com.bradara.android.core.component.ui.formguide.FormGuideMatchViewModel
import com.bradara.android.core.component.ui.formguide.FormGuideTeamViewModel
import com.bradara.android.core.component.ui.formguide.TeamFormGuideViewModel

data class TeamFormGuideViewModelImpl(
    private val teamViewModel: FormGuideTeamViewModel,
    private val matches: List<FormGuideMatchViewModel>
): TeamFormGuideViewModel {
    override fun team(): FormGuideTeamViewModel = teamViewModel

    override fun matches(): List<FormGuideMatchViewModel> = matches

    companion object {
        fun create(
            teamData: TeamFormGuide?
        ): TeamFormGuideViewModel? {

            val teamViewModel = FormGuideTeamViewModelImpl.create(teamData?.team)

            val matches =
                teamData?.formguide?.mapNotNull { match -> FormGuideMatchViewModelImpl.create(match) }

            // An empty list is treated like missing data, so a team whose matches were all
            // rejected yields no view model.
            if (teamViewModel == null ||
                matches.isNullOrEmpty()
            ) {
                return null
            }

            return TeamFormGuideViewModelImpl(
                teamViewModel = teamViewModel,
                matches = matches,
            )
        }
    }
}
