package com.bradara.android.core.ui.profile.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A row of the profile's settings: its [label], an optional [icon] before it and [labelColor] (the theme's text colour
 * when null), and what a tap on it does.
 */
data class ProfileSettingUiModel(
    val label: String,
    @DrawableRes val icon: Int? = null,
    @ColorInt val labelColor: Int? = null,
    val onAction: () -> Unit,
)
