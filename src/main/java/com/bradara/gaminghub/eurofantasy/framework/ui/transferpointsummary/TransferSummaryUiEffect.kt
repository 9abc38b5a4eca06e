/*
 * Sealed UiEffect family for one-off effects of the transfer summary screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect

internal sealed interface TransferSummaryUiEffect : UiEffect
