/*
 * Reacts to each value of the popup flag flow and ignores false. On true it logs the notifications
 * screen and shows a bottom popup with translated texts and two buttons wired to the accept and
 * skip actions. It then marks the popup as shown.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationPopupCollector(
    private val fragment: HomeFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.track.trackScreen(
                fragment.requireActivity(),
                fragment.track.getScreenParams(TrackConstant.FANTASY_NOTIFICATIONS),
            )
            fragment.bottomPopupMessage.showBottomPopup(
                icon = R.drawable.eurofantasy_ic_fantasy_notification_popup,
                title = fragment.store.getTranslation("notifPopupTitle"),
                desc = fragment.store.getTranslation("notifPopupDescription"),
                buttonPrimary = PopupButton(
                    text = fragment.store.getTranslation("notifOnBtn"),
                    action = AcceptNotificationsAction(fragment),
                ),
                buttonSecondary = PopupButton(
                    text = fragment.store.getTranslation("notNowBtn"),
                    action = SkipNotificationsAction(fragment),
                ),
            )
            // This runs right after the popup is shown, not on a button tap, so the popup counts
            // as shown whichever button is pressed.
            fragment.sharedNotificationViewModel.markNotificationPopupAsShown()
        }
    }
}
