package com.bradara.feature.fanpass.ui.models

/** A translation for the empty screen layouts. */
data class EmptyScreenTranslations(
    val noBenefitsTitle: String,
    val noBenefitsSubtitle: String,
    val noBenefitsFaqLink: String
)
