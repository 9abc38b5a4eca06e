package com.bradara.gaminghub.eurofantasy.business.domain.player

import java.io.Serializable

/**
 * One of a player's or team's matches: the opponent's country code, home or away ("H"/"A"),
 * and the kick-off as local date text.
 */
data class VsMatch(
    val mdId: Int?,
    val vsCCode: String?,
    val tLoc: String?,
    val matchDateLocalWithOffset: String?
) : Serializable
