package com.bradara.gaminghub.quizcore

import androidx.compose.ui.graphics.Color

/** The quiz game's colours outside the competition theme; unspecified where a game gives none. */
data class Colors(
    val sponsorColor: Color = Color.Unspecified,
    val appBarMinimized: Color = Color.Unspecified,
    val countdownStart: Color = Color.Unspecified,
    val countdownEnd: Color = Color.Unspecified,
)
