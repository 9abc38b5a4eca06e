/*
 * Carries the title, subtitle and FAQ texts that ScreenTranslations keeps for ticket holders.
 */
package com.bradara.feature.fanpass.ui.models

data class TicketHolderEmptyScreenTranslations(
    val noBenefitsTitle: String,
    val noBenefitsSubtitle: String,
    val noBenefitsFaq: String,
)
