/*
 * Builds the sibling-app link for Dagger with the same id 0, name "SIBLING_APP", null content type
 * and LinkMatchers(3) as SiblingAppLink.makeLink. Here the predicate slot holds a DispatchLambda
 * built with 16, the module and its SiblingAppHelper.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.Navigator
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.DispatchLambda
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.SiblingAppHelper
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SiblingAppLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink {
    throw NullPointerException()
  }

  public companion object {
    /**
     * The SiblingAppHandler gets the module and the repository Lazy as well as the navigator,
     * onboarding manager and helper. The Lazy is resolved once for the AnyAppLink and also handed
     * on still wrapped.
     */
    @JvmStatic
    public fun makeLink(
      navigator: Navigator,
      onboardingFlowManager: OnboardingFlowManager,
      siblingAppLink: SiblingAppLink,
      siblingAppHelper: SiblingAppHelper,
      rsRepository: Lazy<RSRepository>,
    ): AnyAppLink =
        AnyAppLink(
            0,
            "SIBLING_APP",
            null,
            DispatchLambda(16, siblingAppLink, siblingAppHelper),
            LinkMatchers(3),
            rsRepository.get(),
            SiblingAppHandler(navigator, onboardingFlowManager, siblingAppLink, siblingAppHelper, rsRepository)
        )
  }
}
