/*
 * Builds the statistics link for Dagger with id 106, the name "STATISTICS" and the STATISTICS
 * content type. The two matcher slots are ShowSettleResultEffect objects over the same
 * StatisticsLink, told apart only by their trailing 0 or 1. The last argument is an
 * ActionDispatcher built with 17, the onboarding manager and the stats hub opener.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.stats.hub.StatsHubOpener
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
class StatisticsLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    @JvmStatic
    public fun createLink(
      statisticsLink: StatisticsLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      statsHubOpener: StatsHubOpener,
    ): AnyAppLink = AnyAppLink(
      106,
      "STATISTICS",
      CoreContent.Type.STATISTICS,
      ShowSettleResultEffect(statisticsLink, 0),
      ShowSettleResultEffect(statisticsLink, 1),
      rsRepository.get(),
      ActionDispatcher(17, onboardingFlowManager, statsHubOpener)
    )
  }
}
