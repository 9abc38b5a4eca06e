package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/**
 * One player's place in a user's team as the game sends it: his bench slot (0 in the starting
 * line-up), whether he is captain, auto-substituted or man of the match, his points and value, his match's
 * opponent and date, whether he played, is active, came in or went out as captain, his line-up status and red cards.
 */
data class PlayerId(
    val id: Int?,
    val benchposition: Int?,
    val iscaptain: Int?,
    val autosubflag: Int?,
    val momflag: Int?,
    val overallpoints: Double?,
    val value: Double?,
    val overallpointsnew: Double? = null,
    val vscountrycode: String? = null,
    val vsteamloc: String? = null,
    val isplayed: Int? = null,
    val isActive: Int? = null,
    val capchgflag: Int? = null,
    val lineupStatus: String? = null,
    val RC: Int? = null,
    val mhdate: String? = null
)
