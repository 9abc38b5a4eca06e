/*
 * Builds the settings link for Dagger as an AnyAppLink with id 103, the name "SETTINGS" and the
 * NOTIFICATION_SETTINGS content type. Its parts are a LinkMatchers(2) matcher, a LinkCallback over
 * the SettingsLink with index 0, the resolved remote-settings repository, and an OpenerDispatch
 * holding the onboarding, profile and notification-settings openers.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.OpenerDispatch
import com.bradara.ucl.applinker.AppLink
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SettingsLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * rsRepository.get() resolves the Lazy when the link is built, so the repository must be
     * obtainable at that point. The user-profile factory uses the same LinkMatchers(2) and differs
     * here only in its LinkCallback index, 2 instead of 0.
     */
    @JvmStatic
    public fun createLink(
      settingsLink: SettingsLink,
      rsRepository: Lazy<RSRepository>,
      notificationSettingsOpener: NotificationSettingsOpener,
      onboardingFlowManager: OnboardingFlowManager,
      profileOpener: ProfileOpener,
    ): AnyAppLink = AnyAppLink(
      103,
      "SETTINGS",
      CoreContent.Type.NOTIFICATION_SETTINGS,
      LinkMatchers(2),
      LinkCallback(settingsLink, 0),
      rsRepository.get(),
      OpenerDispatch(12, onboardingFlowManager, profileOpener, notificationSettingsOpener)
    )
  }
}
