package com.bradara.gaminghub.ui.shared.theme.core

import androidx.compose.ui.text.font.FontFamily

/** A competition theme: colours, text styles, sizes and the competition font. */
data class Theme(
    val colors: Colors = Colors(),
    val typography: Typography = Typography(),
    val sizes: Sizes = Sizes(),
    val fontFamily: FontFamily = FontFamily.Default,
    val competitionFont: FontFamily = fontFamily,
)
