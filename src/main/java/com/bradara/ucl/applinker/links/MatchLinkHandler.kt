/*
 * Opens the screen a match link points to, given a push notification or universal link output and
 * a flag for opening the More menu first. It reads the competition slug and match id from the
 * notification data or link params, and resolves the competition through remote settings.
 * Hospitality pushes then go to the hospitality hub; all other links get a match-detail tab and
 * open the match. A match the polling service already holds opens at once; otherwise the lookup
 * moves into a coroutine on the injected scope. Each Lazy dependency is fetched only on the paths
 * that need it.
 */
package com.bradara.ucl.applinker.links

import com.bradara.android.core.service.MatchPollingService
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.navigation.HospitalityHubArguments
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.MatchDetailOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.TabUiModel
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.navigation.toMatchDetailOpenerArguments
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.applinker.PushNotificationAppLinkerOutput
import com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.ui.hospitality.HospitalityDeeplinkGame
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class MatchLinkHandler(
    val matchPollingService: MatchPollingService,
    val gameOpener: GameOpener,
    val matchDetailOpener: MatchDetailOpener,
    val navigator: Navigator,
    val onboardingFlowManager: OnboardingFlowManager,
    val matchLink: MatchLink,
    val hospitalityHubOpener: Lazy<HospitalityHubOpener>,
    val matchRepository: Lazy<MatchRepository>,
    val remoteSettingsRepository: Lazy<RSRepository>,
    val coroutineScope: CoroutineScope,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(
        output: AppLinkerOutput,
        trackingParams: TrackingParams?,
        openMoreMenuBeforeHospitality: Boolean,
    ) {
        // Push notifications carry the slug in their data map and universal links in their params;
        // the when covers both output kinds, and either source may yield null.
        val competitionSlug =
            when (output) {
                is PushNotificationAppLinkerOutput -> {
                    output.notification.data["competitionSlug"]
                }

                is UniversalLinkAppLinkerOutput -> {
                    output.link.params["competitionSlug"]
                }
            }
        // The remote settings repository is fetched only when a slug is present; an unknown slug
        // gives a null competition.
        val competition = competitionSlug?.let { remoteSettingsRepository.get().getCompetitionBySlug(competitionSlug) }
        // Falls back to the output's own competitionId when no competition was resolved, and
        // competitionCode then stays null.
        val competitionId = competition?.competitionId ?: output.competitionId
        val competitionCode = competition?.competitionCode
        // Push notifications store the match under the key id, universal links under matchId.
        val matchId =
            when (output) {
                is PushNotificationAppLinkerOutput -> {
                    output.notification.data["id"]
                }

                is UniversalLinkAppLinkerOutput -> {
                    output.link.params["matchId"]
                }
            }

        // Hospitality pushes, matched on subType without regard to case, open the hospitality hub
        // and return early, so no match opens and the onboarding flag is not set for them.
        if (output is PushNotificationAppLinkerOutput) {
            val pushNotification = output.notification
            val subType = pushNotification.data["subType"]
            if (subType.equals("HOSPITALITY", ignoreCase = true)) {
                val gameString = pushNotification.data["section"]
                // Shadows the resolved competitionId, so the hub always gets the output's own id,
                // never one found from the slug.
                val competitionId = output.competitionId
                // A null game or one with an empty id is dropped, and then only the hub opens.
                val hospitalityGame =
                    matchLink.createHospitalityDeeplinkGame(gameString, matchId)?.takeIf {
                        it.id.isNotEmpty()
                    }
                // The More menu opens first, ahead of the hub and any game.
                if (openMoreMenuBeforeHospitality) {
                    navigator.openContentType(CoreContent.Type.MORE_MENU)
                }
                hospitalityHubOpener.get().open(HospitalityHubArguments(competitionId, null))
                // The game opens after the hub, and its type picks the predictor or the
                // more-or-less game.
                hospitalityGame?.let {
                    when (it.type) {
                        HospitalityDeeplinkGame.GameType.PREDICTOR -> {
                            gameOpener.openPredictor(it.id)
                        }

                        HospitalityDeeplinkGame.GameType.MORE_OR_LESS -> {
                            gameOpener.openMoreOrLess(it.id)
                        }
                    }
                }
                return
            }
        }
        // Push notifications choose a tab only for the LINEUP_AVAILABLE event; universal links map
        // their tab param, e.g. "statistics" gives STATS, while a missing or unknown value gives
        // null.
        val tabDeeplinkDestination =
            when (output) {
                is PushNotificationAppLinkerOutput -> {
                    if (output.notification.eventType == "LINEUP_AVAILABLE") TabUiModel.Tab.LINEUPS else null
                }

                is UniversalLinkAppLinkerOutput -> {
                    when (output.link.params["tab"]) {
                        "timeline" -> {
                            TabUiModel.Tab.TIMELINE
                        }

                        "statistics" -> {
                            TabUiModel.Tab.STATS
                        }

                        "lineups" -> {
                            TabUiModel.Tab.LINEUPS
                        }

                        "matchinfo" -> {
                            TabUiModel.Tab.INFO
                        }

                        "standings" -> {
                            TabUiModel.Tab.STANDINGS
                        }

                        else -> {
                            null
                        }
                    }
                }
            }
        // Set for every non-hospitality link, even when the match id is missing or empty and
        // nothing opens.
        onboardingFlowManager.setDeepLinkOpened(true)
        // An empty id is treated like a missing one.
        matchId?.takeUnless { it.isEmpty() }?.let { id ->
            val matchWrapper = matchPollingService.findMatch(id)
            // A match the polling service already tracks opens synchronously with the chosen tab.
            if (matchWrapper != null) {
                // The wrapper gets the resolved competitionId before opening.
                matchWrapper.competitionId = competitionId
                matchDetailOpener.open(
                    matchWrapper.toMatchDetailOpenerArguments(
                        competitionCode = competitionCode,
                        calculatedTab = tabDeeplinkDestination,
                    ),
                )
            } else {
                // Otherwise the same arguments go to MatchLinkOpenMatchDetail inside a coroutine,
                // so invoke can return before the match opens.
                coroutineScope.launch {
                    MatchLinkOpenMatchDetail(
                        matchRepository = matchRepository,
                        matchId = id,
                        competitionId = competitionId,
                        matchDetailOpener = matchDetailOpener,
                        competitionCode = competitionCode,
                        calculatedTab = tabDeeplinkDestination,
                    )
                }
            }
        }
    }
}
