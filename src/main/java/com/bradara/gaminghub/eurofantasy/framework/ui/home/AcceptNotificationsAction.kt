/*
 * Handles the notification popup's primary button. It logs an accept event against the fantasy
 * overview screen, then enables the only notification channel directly or opens the channel
 * settings dialog so the user can choose.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment

internal class AcceptNotificationsAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.track.event(
            "Accept notifications",
            EventName.CreateTeam,
            screenParams = fragment.track.getScreenParams(TrackConstant.FANTASY_OVERVIEW),
        )
        val channels = fragment.sharedNotificationViewModel.notificationChannels.value

        // Only exactly one channel skips the dialog; an empty list also opens the dialog.
        if (channels.size == 1) {
            fragment.sharedNotificationViewModel.enableNotifications(channels[0])
        } else {
            NotificationChannelSettingsDialogFragment.show(
                fragment.childFragmentManager,
                NotificationChannelSettingsDialogFragment.InvokedFrom.POPUP
            )
        }
    }
}
