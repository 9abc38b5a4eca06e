/*
 * Snapshot of the transfer summary screen: loading and error flags with a message, a card model,
 * and the rows for MdTransferPointAdapter.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

internal data class TransferSummaryUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
    val cardUiModel: CardUiModel = CardUiModel(0, 0, false, 0, false, 0),
    val uiModels: List<MDTransferUiModel> = listOf()
) : UiState
