/*
 * Builds the top-scorer link for Dagger with id 120 and the name "TOP_SCORER". Its content type is
 * spelled TOPSCORER, without the underscore. Two TopScorerHandler objects over the same
 * TopScorerLink, with 0 and 1, fill the matcher slots.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.topscorer.TopScorerOpener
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
class TopScorerLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * The repository Lazy is resolved here, at build time. ActionDispatcher gets 20, then the
     * onboarding manager, then the top-scorer opener.
     */
    @JvmStatic
    public fun createLink(
      topScorerLink: TopScorerLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      topScorerOpener: TopScorerOpener,
    ): AnyAppLink = AnyAppLink(
      120,
      "TOP_SCORER",
      CoreContent.Type.TOPSCORER,
      TopScorerHandler(topScorerLink, 0),
      TopScorerHandler(topScorerLink, 1),
      rsRepository.get(),
      ActionDispatcher(20, onboardingFlowManager, topScorerOpener)
    )
  }
}
