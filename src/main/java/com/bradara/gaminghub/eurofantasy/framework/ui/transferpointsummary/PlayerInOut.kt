/*
 * Pairs the incoming and outgoing player of one transfer with its deducted points, free flag and
 * two display labels.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummaryPlayer

internal data class PlayerInOut(
    val playerIn: TransferSummaryPlayer,
    val playerOut: TransferSummaryPlayer,
    val pointsDeducted: Int,
    val isFree: Boolean,
    val freeLabel: String,
    val ptsLabel: String
)
