package com.bradara.android.core.component.ui.compose.base

import com.bradara.feature.core.navigation.StandingsOpener
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager

/** The groups link's handler: opens the standings of all groups, in place of home at the end of the onboarding. */
class GroupsActionDispatcher(
    val onboardingFlowManager: OnboardingFlowManager,
    val standingsOpener: StandingsOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        onboardingFlowManager.setDeepLinkHandled(true)
        standingsOpener.openAllStandings()
    }
}
