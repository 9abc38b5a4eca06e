package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

/**
 * While the device is offline, tells the user so in a popup and answers true: the caller then
 * sends nothing. Online it answers false.
 */
internal fun shouldShowNoInternetPopup(
    bottomPopupMessage: BottomPopupMessage,
    fantasyViewModel: FantasyViewModel,
): Boolean {
    val store = fantasyViewModel.store
    if (store.isNetworkConnected.value) return false
    bottomPopupMessage.showBottomPopup(
        title = store.getTranslation("no_internet_connection_message") { "You are offline." },
        desc = "",
        buttonPrimary = PopupButton(store.getTranslation("ok") { "OK" }) {},
    )
    return true
}
