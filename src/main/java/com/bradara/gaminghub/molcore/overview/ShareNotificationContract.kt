package com.bradara.gaminghub.molcore.overview

import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import kotlinx.parcelize.Parcelize

class ShareNotificationContract {
    /** Whether the prompt to turn notifications on, or the sheet of the notification channels, shows. */
    @Parcelize
    data class State(
        val shouldShowNotificationPopup: Boolean = false,
        val shouldShowSettingsSheet: Boolean = false,
    ) : UiState

    sealed class Event : UiEvent

    sealed class Effect : UiEffect
}
