package com.bradara.gaminghub.bracket.core.theme

import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color

import com.bradara.gaminghub.ui.shared.theme.core.Colors

/**
 * Theme colors passed to the shared theme as Colors.Custom. Lint limits use to this library group.
 * Unset list fields default to empty, and cardGradient and winnerPlaceholder default to null.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class CustomColors(
    val bgSplash: Color = Color.o,
    val bgTutorial: List<Color> = emptyList(),
    val cardBorder: List<Color> = emptyList(),
    val cardGradient: List<Color>? = null,
    val connector: Color = Color.n,
    val selected: Color = Color.n,
    val groupStatusBackground: Color = Color.o,
    val bracketStatus: Color = Color.o,
    val winnerPlaceholder: Color? = null,
    val bgCardHighlight: List<Color> = emptyList(),
    val bgCardHighlight01: Color = Color.o,
    val bgCardHighlight02: Color = Color.o,
    val leaderboardHighlight: List<Color> = emptyList()
) : Colors.Custom
