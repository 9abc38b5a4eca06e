package com.bradara.gaminghub.bracket.core.theme

import androidx.annotation.RestrictTo
import androidx.compose.ui.graphics.Color

/**
 * Theme colors kept in the shared theme's gamingHub slot. Lint limits use to this library group.
 * Unset list fields default to empty, and cardGradient and winnerPlaceholder default to null.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class CustomColors(
    val bgSplash: Color = Color.Unspecified,
    val bgTutorial: List<Color> = emptyList(),
    val cardBorder: List<Color> = emptyList(),
    val cardGradient: List<Color>? = null,
    val connector: Color = Color.Transparent,
    val selected: Color = Color.Transparent,
    val groupStatusBackground: Color = Color.Unspecified,
    val bracketStatus: Color = Color.Unspecified,
    val winnerPlaceholder: Color? = null,
    val bgCardHighlight: List<Color> = emptyList(),
    val bgCardHighlight01: Color = Color.Unspecified,
    val bgCardHighlight02: Color = Color.Unspecified,
    val leaderboardHighlight: List<Color> = emptyList()
)
