/*
 * Immutable team entry holding a logo URL, name and player count, made parcelable through
 * @Parcelize.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamLeagueStatsItem(
    val teamLogoUrl: String,
    val teamName: String,
    val playerCount: Int
) :Parcelable
