/*
 * Builds the teams link for Dagger with id 110, the name "TEAMS" and the TEAMS content type. Two
 * TeamsHandler objects over the same TeamsLink, with 0 and 1, fill the matcher slots.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.TeamsHubOpener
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
class TeamsLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * The dispatch is an OpenerDispatch built with 13, not an ActionDispatcher. Besides the
     * onboarding manager and teams hub opener, it also gets the repository Lazy unresolved, while
     * AnyAppLink gets the instance already resolved.
     */
    @JvmStatic
    public fun createLink(
      teamsLink: TeamsLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      teamsHubOpener: TeamsHubOpener,
    ): AnyAppLink = AnyAppLink(
      110,
      "TEAMS",
      CoreContent.Type.TEAMS,
      TeamsHandler(teamsLink, 0),
      TeamsHandler(teamsLink, 1),
      rsRepository.get(),
      OpenerDispatch(13, onboardingFlowManager, teamsHubOpener, rsRepository)
    )
  }
}
