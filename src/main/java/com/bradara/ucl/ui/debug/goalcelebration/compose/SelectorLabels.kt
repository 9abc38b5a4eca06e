package com.bradara.ucl.ui.debug.goalcelebration.compose

import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.ucl.ui.debug.goalcelebration.PlayerSelectorData

/** A player's line in the debug screen's player picker: his number, when he has one, and his name. */
fun playerLabel(player: PlayerSelectorData): String =
    if (player.number.isNullOrEmpty()) player.name else "${player.number} ${player.name}"

/** A team's line in the debug screen's team picker. */
fun teamLabel(team: TeamDataModel): String = team.displayName
