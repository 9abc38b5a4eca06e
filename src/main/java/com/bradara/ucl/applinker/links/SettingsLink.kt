/*
 * Contributes the settings link to the multibound AppLink set. The push side is
 * PushLinkPredicate("SETTINGS"), which calls isLinkFor with index 1, so a push matches when its
 * linkType is SETTINGS; LinkMatchers(2) takes the other position. ProfileLinkAction marks the deep
 * link handled, opens the profile and then the notification settings.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The settings link: a settings push opens the profile and, over it, the notification settings. */
@Module
@InstallIn(SingletonComponent::class)
class SettingsLink {

    /**
     * The notification settings opener is passed non-null here, and ProfileLinkAction only opens
     * the settings screen when it has one.
     */
    @Provides
    @IntoSet
    fun makeLink(
        rsRepository: Lazy<RSRepository>,
        notificationSettingsOpener: NotificationSettingsOpener,
        onboardingFlowManager: OnboardingFlowManager,
        profileOpener: ProfileOpener,
    ): AppLink = AnyAppLink(
        103,
        "SETTINGS",
        CoreContent.Type.NOTIFICATION_SETTINGS,
        LinkMatchers(2),
        PushLinkPredicate("SETTINGS"),
        rsRepository.get(),
        ProfileLinkAction(onboardingFlowManager, profileOpener, notificationSettingsOpener),
    )
}
