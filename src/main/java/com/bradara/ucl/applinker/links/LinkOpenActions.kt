package com.bradara.ucl.applinker.links

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.navigation.MomentsHubOpener
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.navigation.PlayerDetailParams
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.navigation.TeamDetailTab
import com.bradara.feature.core.navigation.TeamsHubOpener
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.podcast.presentation.PodcastOpener
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import com.bradara.feature.ticketing.TicketingOpener
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.applinker.PushNotificationAppLinkerOutput
import com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput
import com.bradara.ucl.helper.AppCompetitionSetter
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy

/** The value of a push's [pushKey] or of a universal link's [linkKey] (a part of its pattern or of its query). */
internal fun AppLinkerOutput.value(pushKey: String, linkKey: String = pushKey): String? =
    when (this) {
        is PushNotificationAppLinkerOutput -> notification.data[pushKey]
        is UniversalLinkAppLinkerOutput -> link.queryParams[linkKey]
    }

/**
 * The home link's handler: makes the competition that the link's slug names the current one and opens home, in place
 * of home at the end of the onboarding.
 */
class HomeLinkAction(
    val rsRepositoryLazy: Lazy<RSRepository>,
    val appCompetitionSetter: AppCompetitionSetter,
    val onboardingFlowManager: OnboardingFlowManager,
    val homeOpener: HomeOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        output.value("competitionSlug")?.let { rsRepositoryLazy.get().getCompetitionBySlug(it) }
            ?.let { appCompetitionSetter.setCompetition(it) }
        onboardingFlowManager.setDeepLinkHandled(true)
        homeOpener.openHome()
    }
}

/**
 * The team link's handler: opens the page of the team the link names (a push's or a link's "id", its number before
 * "--"), on the link's "tab" (the overview for none or one it does not know). A link without a team opens nothing.
 */
class TeamDetailLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val teamDetailOpener: TeamDetailOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val id = output.value("id")
        val tab = when (output.value("tab")) {
            "statistics" -> TeamDetailTab.STATISTICS
            "matches" -> TeamDetailTab.MATCHES
            "standings" -> TeamDetailTab.STANDINGS
            "squad" -> TeamDetailTab.SQUAD
            else -> TeamDetailTab.OVERVIEW
        }
        onboardingFlowManager.setDeepLinkHandled(true)
        if (id != null) {
            teamDetailOpener.open(id.removeSuffix("/").substringBefore("--"), output.competitionId, tab = tab)
        }
    }
}

/** The player link's handler: opens the page of the player that a push's "id" or a link's "playerId" names. */
class PlayerDetailLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val playerDetailOpener: PlayerDetailOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val player = output.value("id", "playerId")
        onboardingFlowManager.setDeepLinkHandled(true)
        if (player != null) {
            playerDetailOpener.open(listOfNotNull(output.competitionId?.let { PlayerDetailParams(it) }), player.removeSuffix("/"))
        }
    }
}

/**
 * The statistics link's handler: opens the statistics hub on the page of a push's "id" or a link's "type" ("players",
 * "clubs" or "teams", else the overview) and on the qualifying phase for a "qualifying" phase or the qualifiers' slug.
 */
class StatisticsLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val statsHubOpener: StatsHubOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        onboardingFlowManager.setDeepLinkHandled(true)
        val slug = output.value("competitionSlug")
        val tab = when (output.value("id", "type")) {
            "players" -> StatsHubTabType.PLAYERS
            "clubs", "teams" -> StatsHubTabType.TEAMS
            else -> StatsHubTabType.OVERVIEW
        }
        val phase = when {
            output.value("phase") == "qualifying" || slug == "european-qualifiers" -> CompetitionPhaseModel.QUALIFYING
            slug == "womensnationsleague" -> CompetitionPhaseModel.PREQUALIFYING
            else -> CompetitionPhaseModel.TOURNAMENT
        }
        statsHubOpener.open(output.competitionId, tab, phase)
    }
}

/** The podcast link's handler: opens the podcast screen on the episode that a push's or a link's "podcastId" names. */
class PodcastLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val podcastOpener: PodcastOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val episodeId = output.value("podcastId")
        onboardingFlowManager.setDeepLinkHandled(true)
        podcastOpener.openPodcast(episodeId)
    }
}

/** The teams link's handler: opens the teams of the competition that the link's slug names (else the link's own). */
class TeamsLinkAction(
    val rsRepositoryLazy: Lazy<RSRepository>,
    val onboardingFlowManager: OnboardingFlowManager,
    val teamsHubOpener: TeamsHubOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competitionId = output.value("competitionSlug")?.let { rsRepositoryLazy.get().getCompetitionBySlug(it) }
            ?.competitionId ?: output.competitionId
        onboardingFlowManager.setDeepLinkHandled(true)
        teamsHubOpener.open(competitionId)
    }
}

/** The ticketing link's handler: opens the ticketing screen of the link's competition (the current one for none). */
class TicketingLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val ticketingOpener: TicketingOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competitionId = output.competitionId
        onboardingFlowManager.setDeepLinkHandled(true)
        ticketingOpener.open(competitionId)
    }
}

/** The moments link's handler: opens the moments hub of the current competition (the link's own is not used). */
class MomentsLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val momentsHubOpener: MomentsHubOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val competitionId = UefaCoreConfiguration.get().currentCompetition?.competitionId
        onboardingFlowManager.setDeepLinkHandled(true)
        momentsHubOpener.open(competitionId)
    }
}
