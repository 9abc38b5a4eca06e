package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * A player and the pitch position he holds (or held).
 */
data class PlayerAndPosition(val player: Player?, val position: PlayerPosition)
