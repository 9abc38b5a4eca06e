package com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer

/** The user's transfers, match day by match day. */
data class TransferSummary(
    val summaryHistory: List<MDTransferSummary>
)
