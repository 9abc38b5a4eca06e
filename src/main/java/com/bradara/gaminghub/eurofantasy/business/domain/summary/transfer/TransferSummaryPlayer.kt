/*
 * Pairs a player's string id with their display name for transfer summaries.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer

data class TransferSummaryPlayer(
    val playerId: String,
    val playerName: String
)
