/*
 * Parcelable navigation arguments holding match, home and away team, competition and season
 * identifiers plus an optional phase name.
 */
package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchStatisticsFragmentArgs(
    val matchId: String,
    val homeTeamId: String,
    val awayTeamId: String,
    val competitionId: String,
    val seasonYear: String,
    val phaseName: String?,
) : Parcelable
