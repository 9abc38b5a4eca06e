/*
 * Mutable, Serializable holder of three gameplay flags; isLastGDLive defaults true, the others
 * false.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate

import java.io.Serializable

data class GamePlayState(
    var isLastGDLive: Boolean = true,
    var isPointCalculationInProgress: Boolean = false,
    var isLive: Boolean = false
) : Serializable
