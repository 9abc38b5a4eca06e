/*
 * Carries the title, subtitle and FAQ texts that ScreenTranslations keeps for non-ticket-holders.
 */
package com.bradara.feature.fanpass.ui.models

data class NonTicketHolderEmptyScreenTranslations(
    val noBenefitsTitle: String,
    val noBenefitsSubtitle: String,
    val noBenefitsFaq: String,
)
