package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

/**
 * While the device is offline, shows the no-internet popup and returns true, so the caller drops
 * the action that needs the server; online it returns false and shows nothing.
 */
internal fun shouldShowNoInternetPopup(
    bottomPopupMessage: BottomPopupMessage,
    fantasyViewModel: FantasyViewModel,
): Boolean {
    if (fantasyViewModel.networkStatus.value != NetworkStatus.Unavailable) return false
    val store = fantasyViewModel.store
    bottomPopupMessage.showBottomPopup(
        title = store.getTranslation("no_internet_connection_message") { "You are offline." },
        desc = store.getTranslation("no_internet_connection_desc") { "Check your connection and try again." },
        buttonPrimary = PopupButton(store.getTranslation("ok") { "OK" }) {},
    )
    return true
}
