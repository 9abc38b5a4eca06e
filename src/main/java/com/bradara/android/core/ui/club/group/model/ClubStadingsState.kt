/*
 * Snapshot of the club standings screen: offered competitions, the selected one, and the club's
 * group standings.
 */
package com.bradara.android.core.ui.club.group.model

import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel

/**
 * Both standings fields stay null until the first load.
 */
data class ClubStadingsState(
    val availableCompetitions: List<CompetitionSwitcherItem>,
    val selectedCompetition: CompetitionSwitcherItem?,
    val showDropdownForSingleItem: Boolean,
    val selectedGroupStandings: GroupStandingUIModel?,
    val teamGroupStandings: List<GroupStandingUIModel>?
)
