/*
 * Holds what the squad screen renders: squad-type groups of players, an optional coach entry, a
 * B-list flag, the active competition id and an optional competition model.
 */
package com.bradara.android.core.ui.club.squad

import com.bradara.android.core.component.ui.compose.club.CompetitionModel
import com.bradara.android.core.ui.club.squad.data.SquadPlayerDataModel

data class ClubSquadScreenUIState(
    val playersData: List<SquadTypeModel>,
    val coachData: Pair<String, List<SquadPlayerDataModel>>?,
    val containsListBPlayer: Boolean,
    val activeCompetitionId: String,
    val competitionModel: CompetitionModel?
)
