/*
 * Serializable entry of the list held in Score.scoreLine, carrying four integer fields and the
 * tName string.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.player_points

import java.io.Serializable

data class ScoreLine(
    val gS: Int,
    val isWinner: Int,
    val tId: Int,
    val tName: String,
    val penalty: Int
): Serializable
