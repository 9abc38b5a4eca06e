/*
 * Holds a set of screen colours that are passed around as one value.
 */
package com.bradara.gaminghub.molcore

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color

/**
 * Every colour defaults to Unspecified, so callers set only what they need.
 */
data class Colors(
    @ColorInt val background: Color = Color.Unspecified,
    @ColorInt val ps5SponsorBackgroundColor: Color = Color.Unspecified,
    @ColorInt val appBarColor: Color = Color.Unspecified,
    @ColorInt val molCardColor1: Color = Color.Unspecified,
    @ColorInt val molCardColor2: Color = Color.Unspecified
)
