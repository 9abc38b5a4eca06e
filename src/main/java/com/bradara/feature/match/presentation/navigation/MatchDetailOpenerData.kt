/*
 * Carries the arguments for opening a match detail as a Parcelable, so they can travel in a
 * Bundle. The tab, the EC flag and the phase are optional and default to null or false.
 */
package com.bradara.feature.match.presentation.navigation

import android.os.Parcelable

import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.navigation.TabUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchDetailOpenerData(
    val matchId: String,
    val competitionId: String,
    val seasonYear: Int,
    val hasBottomNavigation: Boolean,
    val defaultTab: TabUiModel.Tab? = null,
    val isEcMatchDetail: Boolean = false,
    val phase: ThemeCompetitionPhase? = null,
) : Parcelable
