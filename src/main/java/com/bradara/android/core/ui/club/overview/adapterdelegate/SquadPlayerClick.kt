package com.bradara.android.core.ui.club.overview.adapterdelegate

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.player.PlayerDetailParams

/**
 * Opens player detail through the global core configuration's navigator. The first argument is the
 * competition id and the second is the player item id. The params list always has exactly one
 * entry, which carries the competition id and two null fields.
 */
internal val SquadPlayerClick: (String, String) -> Unit =
    { competitionId, itemId ->
        val playerDetailParams =
            Array(1) {
                PlayerDetailParams(competitionId, null, null)
            }.toList()
        UefaCoreConfiguration.getInstance().let {
            it.dependencies.playerNavigator().openPlayerDetail(
                itemId,
                playerDetailParams,
            )
        }
    }
