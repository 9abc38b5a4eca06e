/*
 * Builds the user-profile link for Dagger with id 104 and the name "USER_PROFILE". Like the
 * sibling-app link, it has a null content type.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.ActionDispatcher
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
class UserProfileLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * The matchers are the same LinkMatchers(2) the settings link uses, paired with LinkCallback
     * index 2 rather than 0. ActionDispatcher is built with 21, the onboarding manager and the
     * profile opener.
     */
    @JvmStatic
    public fun createLink(
      userProfileLink: UserProfileLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      profileOpener: ProfileOpener,
    ): AnyAppLink = AnyAppLink(
      104,
      "USER_PROFILE",
      null,
      LinkMatchers(2),
      LinkCallback(userProfileLink, 2),
      rsRepository.get(),
      ActionDispatcher(21, onboardingFlowManager, profileOpener)
    )
  }
}
