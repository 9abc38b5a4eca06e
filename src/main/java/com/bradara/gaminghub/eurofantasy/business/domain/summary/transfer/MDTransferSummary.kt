/*
 * Holds one match day's integer transfer figures, with incoming and outgoing players kept both as
 * string lists and as id/name pairs.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer

data class MDTransferSummary(
    val deducted: Int,
    val inPlayer: List<String>,
    val isUnlimited: Int,
    val limitless: Int,
    val matchDay: Int,
    val outPlayer: List<String>,
    val playerIn: List<TransferSummaryPlayer>,
    val playerOut: List<TransferSummaryPlayer>,
    val total: Int,
    val transfersAllowed: Int,
    val wildcard: Int
)
