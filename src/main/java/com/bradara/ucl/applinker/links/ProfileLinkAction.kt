package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager

/** Whether a push's type is [destination]. */
class PushLinkPredicate(val destination: String) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, 1, destination)
}

/**
 * The profile and settings links' handler: opens the profile of the link's competition in place of home at the end of
 * the onboarding, and over it the notification settings when the link has a [notificationSettingsOpener].
 */
class ProfileLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val profileOpener: ProfileOpener,
    val notificationSettingsOpener: NotificationSettingsOpener?,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        onboardingFlowManager.setDeepLinkHandled(true)
        profileOpener.open(output.competitionId)
        notificationSettingsOpener?.openNotificationSettings()
    }
}
