package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.ui.graphics.Color

/** The chip at the top of a feature card (BaseFeatureCard): its label, the label's colour and the chip's. */
data class ChipData(
    val chipLabel: String,
    val labelColor: Color,
    val chipColor: Color
)
