/*
 * Converts a transfer summary between entity and domain, one entry per match day in the history's
 * order. Going in, the players moved in and out pass through the private player helper; going out,
 * they are built inline.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary

import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.MDTransferSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummaryPlayer
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer.MDTransferSummaryE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer.TransferSummaryE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer.TransferSummaryPlayerE
import javax.inject.Inject

/** Missing numbers are 0, missing lists and names empty. */
class TransferSummaryEMapper @Inject constructor() : EntityMapper<TransferSummaryE, TransferSummary> {

    override fun toDomain(entity: TransferSummaryE): TransferSummary = TransferSummary(
        summaryHistory = entity.summaryHistory.orEmpty().map {
            // For example, an entry with total 2 and no matchDay or playerIn becomes matchDay 0,
            // total 2 and an empty playerIn list. Each flag, such as wildcard or isUnlimited,
            // defaults to 0 the same way.
            MDTransferSummary(
                deducted = it.deducted ?: 0,
                inPlayer = it.inPlayer.orEmpty(),
                isUnlimited = it.isUnlimited ?: 0,
                limitless = it.limitless ?: 0,
                matchDay = it.matchDay ?: 0,
                outPlayer = it.outPlayer.orEmpty(),
                playerIn = it.playerIn.orEmpty().map(::player),
                playerOut = it.playerOut.orEmpty().map(::player),
                total = it.total ?: 0,
                transfersAllowed = it.transfersAllowed ?: 0,
                wildcard = it.wildcard ?: 0
            )
        }
    )

    /**
     * Used for both playerIn and playerOut, so both lists get the same empty-text defaults for id
     * and name.
     */
    private fun player(entity: TransferSummaryPlayerE) =
        TransferSummaryPlayer(playerId = entity.playerId.orEmpty(), playerName = entity.playerName.orEmpty())

    override fun toEntity(domain: TransferSummary): TransferSummaryE = TransferSummaryE(
        summaryHistory = domain.summaryHistory.map {
            MDTransferSummaryE(
                deducted = it.deducted,
                inPlayer = it.inPlayer,
                isUnlimited = it.isUnlimited,
                limitless = it.limitless,
                matchDay = it.matchDay,
                outPlayer = it.outPlayer,
                playerIn = it.playerIn.map { p -> TransferSummaryPlayerE(p.playerId, p.playerName) },
                playerOut = it.playerOut.map { p -> TransferSummaryPlayerE(p.playerId, p.playerName) },
                total = it.total,
                transfersAllowed = it.transfersAllowed,
                wildcard = it.wildcard
            )
        }
    )
}
