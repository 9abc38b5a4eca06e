/*
 * A screen showing one player's statistics for one match. It reads its competition, match and
 * player from fragment arguments and gets its collaborators by injection. Theme and UI resources
 * are resolved lazily from remote settings for the player detail screen, falling back to the
 * competition's defaults. onCreate fills in the arguments and records screen tracking.
 * onCreateView then applies the theme and resources, starts the stats request and hosts the
 * Compose content in a scroll view. The composables read the lazies and injected helpers straight
 * off this fragment.
 */
package com.bradara.android.core.ui.player.matchstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.ui.club.stats.StatsCreator
import com.bradara.android.core.ui.player.PlayerDetailsModel
import com.bradara.android.core.ui.player.PlayerStatsService
import com.bradara.android.core.ui.playerclubstats.setUiResources
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.navigation.StatsComparisonOpener
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.quanono.compose.themeForCompetition
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.stats.comparison.presentation.screen.StatsComparisonTrackingHelper
import com.bradara.feature.stats.hub.StatsHubOpener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy

@FragmentWithArgs
@AndroidEntryPoint
class PlayerMatchStatsFragment : Hilt_PlayerMatchStatsFragment() {

    @Inject
    lateinit var opener: StatsHubOpener

    @Inject
    lateinit var statsComparisonOpener: StatsComparisonOpener

    @Inject
    lateinit var rsRepository: RSRepository

    @Inject
    lateinit var trackingHelper: StatsComparisonTrackingHelper

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    @Arg
    internal lateinit var competitionId: String

    @Arg
    internal lateinit var matchId: String

    @Arg
    internal lateinit var player: PlayerDetailsModel

    @Inject
    internal lateinit var themeProvider: ThemeProvider

    @Inject
    internal lateinit var uiResourcesProvicer: UefaUiResourcesProvider

    @Inject
    internal lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    internal lateinit var statsCreator: StatsCreator

    /**
     * Computed once, on first access, and then shared with the composables. It needs rsRepository
     * and competitionId, so it must not be read before onCreate has run. A theme allowed by remote
     * settings takes precedence, and without one the competition's own theme is used.
     */
    internal val themeLazy: Lazy<Theme> = lazy {
        val rsContent = rsRepository.getContent(CoreContent.Type.PLAYER_DETAIL, competitionId)
        val allowedTheme = rsContent?.allowedTheme

        if (allowedTheme != null) {
            themeProvider.themeFor(themeProvider.themeConfigFactory().create(allowedTheme, null, null))
        } else {
            themeProvider.themeForCompetition(competitionId, null, null)
        }
    }

    /**
     * Follows the same remote-settings-first rule as themeLazy. The result is cast to
     * CoreUiResources, so a provider returning any other type throws ClassCastException on first
     * access.
     */
    internal val uiResourcesLazy: Lazy<CoreUiResources> = lazy {
        val rsContent = rsRepository.getContent(CoreContent.Type.PLAYER_DETAIL, competitionId)
        val allowedTheme = rsContent?.allowedTheme

        if (allowedTheme != null) {
            (uiResourcesProvicer.getUiResources(themeProvider.themeConfigFactory().create(allowedTheme, null, null))) as CoreUiResources
        } else {
            (uiResourcesProvicer.getUiResources(themeProvider.themeConfigFactory().create(competitionId))) as CoreUiResources
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be injected before the tracking call below, which reads player.
        PlayerMatchStatsFragmentBuilder.injectArguments(this)

        // The analytics path embeds the player's playerName between fixed "players/" and
        // "/matchstats/" segments.
        trackingHelper.trackScreen(
            pageTitle = "player",
            pageSubTitle = "match stats",
            competitionName = player.competitionId,
            pageCategory = "players",
            partialAPath = "players/${player.playerName}/matchstats/"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resources and theme are applied before the Compose content is set up, and both lazies
        // are initialised here, if not already, on this first read.
        setUiResources(uiResourcesLazy.value)
        applyTheme(themeLazy.value)

        // A new request Single is created on every view creation. It is only subscribed once the
        // composable collects it as state.
        val soer = PlayerStatsService.getPlayerMatchStats(
            requireContext(),
            this.matchId,
            player.id
        )

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            PlayerMatchStatsThemed(
                fragment = this@PlayerMatchStatsFragment,
                soer = soer
            )
        }

        // The Compose view is wrapped in a NestedScrollView so the stats list can scroll
        // vertically inside the fragment.
        return NestedScrollView(requireContext(), null).apply {
            addView(composeView)
        }
    }
}
