package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** Where the transfer screen's next button leads: the player search, or the transfer summary. */
sealed class TransferNextButtonState {
    object Search : TransferNextButtonState()
    object NavigateToTransferSummary : TransferNextButtonState()
}
