package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.model

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition

/** A slot of the squad over the player list: its position, its player (null while empty), whether it has the focus. */
data class PlayerPlaceholder(
    val isFocused: Boolean,
    val player: Player?,
    val playerPosition: PlayerPosition,
)
