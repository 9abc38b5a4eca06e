/*
 * Handles the popup's secondary button. It logs a skip event against the fantasy overview screen,
 * then shows an info message with a translated decline text and a notifications-disabled icon,
 * passing the fragment's inset.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

internal class SkipNotificationsAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        // The event is logged under EventName.CreateTeam, the same name the accept action uses;
        // only the label tells them apart.
        fragment.track.event(
            "Skip notifications",
            EventName.CreateTeam,
            screenParams = fragment.track.getScreenParams(TrackConstant.FANTASY_OVERVIEW),
        )
        fragment.showMessage(
            MessageData.info(
                message = fragment.store.getTranslation("notifPermissionDeclineToastMsg"),
                iconResId = R.drawable.eurofantasy_ic_info_notification_disabled
            ),
            fragment.getInset(),
        )
    }
}
