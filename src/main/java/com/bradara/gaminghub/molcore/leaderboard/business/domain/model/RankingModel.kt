/*
 * Holds one leaderboard row as immutable data that Android can pass in a Parcel through generated
 * Parcelable code.
 */
package com.bradara.gaminghub.molcore.leaderboard.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only guid and avatarId have defaults, so every other field must be given when an entry is built.
 */
@Parcelize
data class   RankingModel(
    val guid: String = "12121",
    val avatarId: String = "",
    val playerId: Int,
    val name: String,
    val playedGame: Int,
    val totalPoint: String,
    val rank: Int,
    val isSelfRank: Boolean,
    val level: String,
    val correctPercentage:Int,
    val avgScore:Int,
) : Parcelable
