package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments required to open the Match Eidos Live Blog screen.
 */
@Parcelize
data class MatchEidosLiveBlogArgs(
    val matchId: String,
    val competitionId: String,
    val seasonYear: Int,
    val phaseName: String?,
    val homeTeamId: String,
    val awayTeamId: String,
) : Parcelable
