/*
 * Immutable row data for one player's league stats; @Parcelize generates the Parcelable code, so
 * each field must itself be parcelable.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerLeagueStatsItem(
    val playerId: String,
    val playerUrl: String,
    val teamLogoUrl: String?,
    val playerDisplayName: String,
    val percentage: Int,
    val progressColor: Int,
    val bottomLineText: String
): Parcelable
