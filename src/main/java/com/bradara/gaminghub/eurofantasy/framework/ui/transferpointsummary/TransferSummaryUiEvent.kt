/*
 * Events the transfer summary screen sends, such as FetchTransferHistory to request its transfer
 * history.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

internal sealed class TransferSummaryUiEvent : UiEvent {
    data object FetchTransferHistory : TransferSummaryUiEvent()
}
