/*
 * Holds one player's entry on a gamer card as the game data supplies it. Nearly every field is
 * nullable and untyped values pass through as Any?, while a few defaulted fields are filled in
 * later or derived from the raw ones.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.toPlayerStatusEnum
import java.io.Serializable

/**
 * playerStatus is computed from playerstatus only when the constructor is called without it, and a
 * null playerstatus gives UNKNOWN; copy() passes the current playerStatus along, so copying with a
 * new playerstatus leaves playerStatus unchanged.
 */
data class PlayerDetail(
    val benchposition: Int?,
    val iscaptain: Int?,
    val matchday: Int?,
    val mom: Int?,
    val overallpoints: Int?,
    val playerdisplayname: String?,
    val playerfullname: String?,
    val playerid: Int?,
    val playerstatus: String?,
    val playervalue: Double?,
    val skill: Int?,
    val sperc: Any?,
    val tid: Int?,
    val tname: String?,
    val toffname: String?,
    val touroverallpoints: Any?,
    val tsname: String?,
    val autoSubsFlag: Int?,

    //During live match will hold live points of the player
    val livePlayerPoint: Int = 0,
    val jerseyUrl: String? = null,
    val playerImageUrl: String? = null,
    val playerStatus: PlayerStatusEnum = playerstatus?.toPlayerStatusEnum() ?: PlayerStatusEnum.UNKNOWN
) : Serializable
