/*
 * Serializable carrier of a user team, selected match day and phase ids, an optional selected
 * player and a line-up status flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam

import java.io.Serializable

data class SubsBundleModel(
    val userTeam: UserTeam,
    val selectedMatchDayId: Int,
    val selectedPhaseId: Int,
    val selectedPlayer: String? = null,
    val showLineUpStatus: Boolean = false
) : Serializable
