package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.navigation.HospitalityHubArguments
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.AppCompetitionSetter
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager

/**
 * The hospitality link's handler (kind 2): makes the link's competition the app's current one and opens the hospitality
 * entry for it, over the more menu when the link brought the app to the front (as a hospitality match push does).
 */
class HospitalityHubAction(
    val competitionGetterHelper: CompetitionGetterHelper,
    val appCompetitionSetter: AppCompetitionSetter,
    val navigator: Navigator,
    val onboardingFlowManager: OnboardingFlowManager,
    val hospitalityHubOpener: HospitalityHubOpener,
    val kind: Int,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {

    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competition = competitionGetterHelper.getCompetition(output.competitionId)
        appCompetitionSetter.setCompetition(competition)
        onboardingFlowManager.setDeepLinkHandled(true)
        if (openedFromBackground) {
            navigator.openContentType(CoreContent.Type.MORE_MENU)
        }
        hospitalityHubOpener.open(HospitalityHubArguments(competition.competitionId, null))
    }
}
