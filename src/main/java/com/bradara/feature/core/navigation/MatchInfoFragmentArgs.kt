package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments required to launch a match information screen.
 */
@Parcelize
data class MatchInfoFragmentArgs(
    val matchId: String,
    val seasonYear: String,
    val competitionId: String,
    val phaseName: String?,
    val homeTeamId: String,
    val awayTeamId: String,
) : Parcelable
