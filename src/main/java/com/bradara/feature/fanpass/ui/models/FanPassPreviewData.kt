package com.bradara.feature.fanpass.ui.models

/**
 * Everything the My FanPass UI needs, in one immutable shape.
 */
data class FanPassPreviewData(
    val activeBenefits: List<BenefitRowUiModel>,
    val upcomingBenefits: List<BenefitRowUiModel>,
    val expiredBenefits: List<BenefitRowUiModel>,
    val travelBenefits: List<BenefitRowUiModel>,
    val extraBenefits: List<BenefitRowUiModel>,
    val qrPayload: String?,
    val saveWalletUrl: String?,
    val isTicketHolder: Boolean,
    val hasNoBenefits: Boolean,
)
