/*
 * Pairs a transfer button's label with a TransferNextButtonState from the business domain layer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferNextButtonState

data class TransferButtonData(
    val text: String,
    val transferNextButtonState: TransferNextButtonState
)
