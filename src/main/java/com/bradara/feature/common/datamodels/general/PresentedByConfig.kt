package com.bradara.feature.common.datamodels.general

import androidx.annotation.ColorInt

/**
 * The "presented by" bar of a sponsor: its title and colours (packed ARGB values).
 */
data class PresentedByConfig(
    val title: String? = null,
    @ColorInt val titleColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null
)
