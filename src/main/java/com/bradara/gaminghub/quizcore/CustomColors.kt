package com.bradara.gaminghub.quizcore

import androidx.compose.ui.graphics.Color

/** The quiz game's own colours, kept in the theme's gaming hub colours. */
data class CustomColors(
    val card: Color = Color.Unspecified,
    val primary: Color = Color.Unspecified,
    val gradients: Color = Color.Unspecified,
    val optionBackground: Color = Color.Unspecified,
    val lightning: Color = Color.Unspecified,
    val lightning2: Color = Color.Unspecified,
    val countdownArea: Color = Color.Unspecified,
)
