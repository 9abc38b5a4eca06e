/*
 * Contributes the match link to the multibound set of AppLink entries through a Hilt module.
 * makeLink pairs two MatchLinkPredicate instances, index 0 for universal links that need a
 * competitionSlug and matchId and index 1 for pushes whose linkType is MATCH, with a
 * MatchLinkHandler. The handler also receives this module instance, which carries
 * createHospitalityDeeplinkGame.
 */
package com.bradara.ucl.applinker.links

import com.bradara.android.core.service.MatchPollingService
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.MatchDetailOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.ui.hospitality.HospitalityDeeplinkGame
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope

/** The match link: a universal link to a match (or one of its tabs) or a match push opens the match centre. */
@Module
@InstallIn(SingletonComponent::class)
class MatchLink {

    @Provides
    @IntoSet
    fun makeLink(
        matchPollingService: MatchPollingService,
        gameOpener: GameOpener,
        matchDetailOpener: MatchDetailOpener,
        navigator: Navigator,
        onboardingFlowManager: OnboardingFlowManager,
        matchServiceLazy: Lazy<MatchRepository>,
        hospitalityHubOpenerLazy: Lazy<HospitalityHubOpener>,
        rsRepositoryLazy: Lazy<RSRepository>,
        ioDispatcher: CoroutineScope,
    ): AppLink = AnyAppLink(
        105,
        "MATCH",
        CoreContent.Type.MATCH_DETAIL,
        MatchLinkPredicate(this, 0),
        MatchLinkPredicate(this, 1),
        rsRepositoryLazy.get(),
        MatchLinkHandler(
            matchPollingService, gameOpener, matchDetailOpener, navigator, onboardingFlowManager, this,
            hospitalityHubOpenerLazy, matchServiceLazy, rsRepositoryLazy, ioDispatcher,
        ),
    )

    /** The game of a hospitality push's [section] ("predictor" or "moreorless") for the match [matchId], or null. */
    fun createHospitalityDeeplinkGame(section: String?, matchId: String?): HospitalityDeeplinkGame? {
        // The section is lowercased and stripped of hyphens and underscores first, so
        // "More-Or-Less", "more_or_less" and "MOREORLESS" all become "moreorless"; a null or
        // unknown section returns null.
        val type = when (section?.lowercase()?.replace("-", "")?.replace("_", "")) {
            "predictor" -> HospitalityDeeplinkGame.GameType.PREDICTOR
            "moreorless" -> HospitalityDeeplinkGame.GameType.MORE_OR_LESS
            else -> return null
        }
        // A null matchId becomes an empty string, so a game is still returned when only the
        // section is known.
        return HospitalityDeeplinkGame(matchId.orEmpty(), type)
    }
}
