package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/**
 * One player's place in a user's team as the game sends it: his bench slot (0 in the starting
 * line-up), whether he is captain, auto-substituted or man of the match, his points and value.
 */
data class PlayerId(
    val id: Int?,
    val benchposition: Int?,
    val iscaptain: Int?,
    val autosubflag: Int?,
    val momflag: Int?,
    val overallpoints: Double?,
    val value: Double?
)
