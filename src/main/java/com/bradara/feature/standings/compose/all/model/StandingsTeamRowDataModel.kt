package com.bradara.feature.standings.compose.all.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One team's row of a group's standings: its rank, name and logo, and its matches played, won, drawn and lost, goal
 * difference and points.
 */
@Parcelize
data class StandingsTeamRowDataModel(
    val teamId: String,
    val teamName: String,
    val logoUrl: String?,
    val rank: Int,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalDifference: Int,
    val points: Int,
    val isLive: Boolean
) : Parcelable
