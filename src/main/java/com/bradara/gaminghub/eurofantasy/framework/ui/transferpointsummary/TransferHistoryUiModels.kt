package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

/** The transfer history's summary card: points deducted and earned over all match days, and the chips played. */
data class CardUiModel(
    val deductedPoints: Int,
    val totalPoints: Int,
    val isWildcardActive: Boolean,
    val wildCardRound: Int,
    val isLimitLessActive: Boolean,
    val limitLessRound: Int,
)

/** One match day of the transfer history: its transfers, points and chips, with their labels. */
internal data class MDTransferUiModel(
    val matchDay: Int,
    val deducted: Int,
    val total: Int,
    val isUnlimitedTransfers: Boolean,
    val isWildcard: Boolean,
    val isLimitless: Boolean,
    val playerTransfers: List<PlayerInOut>,
    val matchdayLabel: String,
    val wildCardText: String,
    val limitlessText: String,
    val unlimitedText: String,
    val mPtsText: String,
    val deductedText: String,
    val noTransferMadeText: String,
    val isFreeTransferEligibleForCurrentRound: Boolean,
)
