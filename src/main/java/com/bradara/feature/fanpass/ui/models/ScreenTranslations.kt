package com.bradara.feature.fanpass.ui.models

/**
 * Bag of screen-level FanPass translations.
 */
data class ScreenTranslations(
    val activeBenefitsTitle: String,
    val upcomingBenefitsTitle: String,
    val expiredBenefitsTitle: String,
    /** Header for the Extra Benefits sub-section */
    val extraBenefitsTitle: String,
    val notSeeingBenefits: String,
    val faqLabel: String,
    val notMatchTicketLabel: String,
    val noActiveBenefits: String,
    /** Texts for the ticket-holder empty-state card */
    val ticketHolderEmptyScreenTranslations: TicketHolderEmptyScreenTranslations,
    /** Texts for the non-ticket-holder empty-state card */
    val nonTicketHolderEmptyScreenTranslations: NonTicketHolderEmptyScreenTranslations,
)
