/*
 * Builds the team-detail link for Dagger with id 109, the name "TEAM_DETAIL" and the TEAM_DETAIL
 * content type. Two TeamDetailHandler objects over the same TeamDetailLink, with 0 and 1, fill the
 * matcher slots. An ActionDispatcher built with 18 holds the openers.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.TeamDetailOpener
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
class TeamDetailLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * The signature takes teamDetailOpener before onboardingFlowManager. ActionDispatcher receives
     * them the other way round: the onboarding manager first, then the opener. Keep that order if
     * the parameters are rearranged.
     */
    @JvmStatic
    public fun createLink(
      teamDetailLink: TeamDetailLink,
      rsRepository: Lazy<RSRepository>,
      teamDetailOpener: TeamDetailOpener,
      onboardingFlowManager: OnboardingFlowManager,
    ): AnyAppLink = AnyAppLink(
      109,
      "TEAM_DETAIL",
      CoreContent.Type.TEAM_DETAIL,
      TeamDetailHandler(teamDetailLink, 0),
      TeamDetailHandler(teamDetailLink, 1),
      rsRepository.get(),
      ActionDispatcher(18, onboardingFlowManager, teamDetailOpener)
    )
  }
}
