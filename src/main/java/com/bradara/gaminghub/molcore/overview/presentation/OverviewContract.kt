package com.bradara.gaminghub.molcore.overview.presentation

import android.os.Parcelable
import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewItem
import kotlinx.parcelize.Parcelize

class OverviewContract {
    /** The landing page: its items, whether it loads or refreshes, and the sheets and menu it shows. */
    @Parcelize
    data class State(
        val landingPageList: List<OverviewItem> = emptyList(),
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isKebabMenu: Boolean? = null,
        val isUserAlreadyPlayerSheetOpen: Boolean = false,
    ) : UiState, Parcelable

    sealed class Event : UiEvent {
        /** Loads the landing page again; [isRefresh] when the user pulled to refresh. */
        data class RefreshLandingPage(val isRefresh: Boolean) : Event()
    }

    sealed class Effect : UiEffect {
        data object OpenPreviousResult : Effect()
    }
}
