/*
 * Contributes the statistics link to the multibound AppLink set. StatisticsLinkPredicate with
 * index 0 accepts a valid universal link to STATISTICS that has a competitionSlug, and with index
 * 1 a push whose linkType is STATISTICS. StatisticsLinkAction handles a matched link with the
 * stats hub opener.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The statistics link: a competition's statistics page or a statistics push opens the statistics hub. */
@Module
@InstallIn(SingletonComponent::class)
class StatisticsLink {

    @Provides
    @IntoSet
    fun createLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        statsHubOpener: StatsHubOpener,
    ): AppLink = AnyAppLink(
        106,
        "STATISTICS",
        CoreContent.Type.STATISTICS,
        StatisticsLinkPredicate(this, 0),
        StatisticsLinkPredicate(this, 1),
        rsRepository.get(),
        StatisticsLinkAction(onboardingFlowManager, statsHubOpener),
    )
}
