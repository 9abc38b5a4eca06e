package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.MatchesOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.applinker.PushNotificationAppLinkerOutput
import com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy

/**
 * The matches link's handler: opens the matches of the competition that the link's slug names (the link's own
 * competition id when the slug names none), in place of home at the end of the onboarding.
 */
class LinkActionHandler(
    val rsRepositoryLazy: Lazy<RSRepository>,
    val onboardingFlowManager: OnboardingFlowManager,
    val navigator: Navigator,
    val matchesOpener: MatchesOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {

    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competitionSlug = when (output) {
            is PushNotificationAppLinkerOutput -> output.notification.data["competitionSlug"]
            is UniversalLinkAppLinkerOutput -> output.link.params["competitionSlug"]
        }
        val competitionId = competitionSlug?.let { rsRepositoryLazy.get().getCompetitionBySlug(it) }?.competitionId
            ?: output.competitionId
        onboardingFlowManager.setDeepLinkHandled(true)
        matchesOpener.open(competitionId)
    }
}
