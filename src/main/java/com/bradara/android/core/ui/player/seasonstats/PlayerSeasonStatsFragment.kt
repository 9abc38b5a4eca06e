/*
 * Shows a player's season statistics in a Compose view hosted inside a view-binding layout.
 * onCreate reads the competition id and player from the arguments and passes them to the view
 * model; this runs before onViewCreated, where composition reads the view model's state and the
 * player. The theme and UI resources are resolved lazily from remote content for the player-detail
 * type and this competition, with a fallback to competition-based values when the content has no
 * allowed theme. Screen callbacks send competition and phase choices to the view model, or open
 * the ranking, stats hub, info or comparison screens.
 */
package com.bradara.android.core.ui.player.seasonstats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.databinding.FragmentPlayerStatsBinding
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.ui.player.PlayerDetailsModel
import com.bradara.android.core.ui.playerclubstats.setUiResources
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.navigation.StatsComparisonOpener
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.quanono.compose.themeForCompetition
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.playerranking.PlayerRankingOpener
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonPlayerArg
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint
class PlayerSeasonStatsFragment : Hilt_PlayerSeasonStatsFragment() {

    /**
     * Only used to build uiResources.
     */
    @Inject
    lateinit var uiResourcesProvicer: UefaUiResourcesProvider

    /**
     * Supplies the player-detail content that both lazy properties use to choose a theme.
     */
    @Inject
    lateinit var rsRepository: RSRepository

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    @Inject
    lateinit var statsComparisonOpener: StatsComparisonOpener

    /**
     * Assigned in onCreate from the "player" argument.
     */
    @Arg
    lateinit var player: PlayerDetailsModel

    /**
     * Assigned in onCreate; both lazy properties read it, so they must not be touched before
     * onCreate.
     */
    @Arg
    lateinit var competitionId: String

    /**
     * Initialized with the arguments in onCreate before any view is created.
     */
    @Inject
    lateinit var viewModel: PlayerSeasonStatsViewModel

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: FragmentPlayerStatsBinding

    @Inject
    lateinit var playerRankingOpener: PlayerRankingOpener

    /**
     * Opens the stats hub on its players tab from the empty card's button.
     */
    @Inject
    lateinit var opener: StatsHubOpener

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var themeFactory: CompetitionTheme.Factory

    /**
     * When the content has an allowed theme, the theme is built from it; otherwise, or when there
     * is no content, themeForCompetition picks one by competition id.
     */
    private val theme: Theme by lazy {
        val content =
            rsRepository.getContent(
                CoreContent.Type.PLAYER_DETAIL,
                competitionId
            )
        content?.allowedTheme?.let {
            themeProvider.getTheme(
                themeProvider.competitionThemeFactory()
                    .fromTheme(it, null, null)
            )
        } ?: themeProvider.themeForCompetition(
            competitionId, null, null
        )
    }

    /**
     * Follows the same choice as theme but yields resources, built by fromCompetition on the
     * fallback path, and the result is cast to CoreUiResources.
     */
    private val uiResources: CoreUiResources by lazy {
        val content =
            rsRepository.getContent(
                CoreContent.Type.PLAYER_DETAIL,
                competitionId
            )
        (content?.allowedTheme?.let {
            uiResourcesProvicer.resourcesFor(themeProvider.competitionThemeFactory().fromTheme(it, null, null))
        } ?: uiResourcesProvicer.resourcesFor(
            themeProvider.competitionThemeFactory().fromCompetition(competitionId)
        )) as CoreUiResources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
            ?: throw IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ")
        // Without the key, hasBottomNavigation keeps its existing value.
        if (args.containsKey("hasBottomNavigation") == true) {
            hasBottomNavigation = args.getBoolean("hasBottomNavigation")
        }
        // A missing key throws, but a key present with a null value does not.
        if (!args.containsKey("competitionId")) {
            throw IllegalStateException("required argument competitionId is not set")
        }
        // A null value leaves the property unset
        args.getString("competitionId")?.let { competitionId = it }
        if (!args.containsKey("player")) {
            throw IllegalStateException("required argument player is not set")
        }
        args.getParcelable<PlayerDetailsModel>("player")?.let { player = it }
        // The view model starts from the argument values before the screen collects its state.
        viewModel.initViewModel(competitionId, player)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachment leaves it to the fragment to attach the returned root.
        viewBinding =
            FragmentPlayerStatsBinding.inflate(
                inflater, container, false
            )
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Resources and theme are applied before the content is set, and this first access
        // evaluates the lazy values.
        setUiResources(uiResources)

        applyTheme(theme)

        viewBinding.composeView.setContent {
            UefaTheme(theme = theme) {
                // Collection follows the view lifecycle, so state updates recompose the screen
                // only while the view is started.
                val uiState =
                    viewModel.uiState.collectAsStateWithLifecycle().value
                // Localised through the player's strings context and used as the title of the card
                // shown when there are no stats.
                val title =
                    contextHelper.getString(
                        requireContext(),
                        player.stringsContext,
                        R.string.TITLE
                    )
                // For comparison, the competition is the selected one; if none is selected, it is
                // the list entry matching this fragment's competition id, and otherwise the last
                // entry. For example, with no selection, entries A and B, and a fragment id of C,
                // B is used. The player fields are passed with fallbacks: the short name falls
                // back to the name, a missing team name or country code becomes an empty string,
                // and the field position is passed as its ordinal.
                PlayerSeasonStatsScreen(
                    uiState = uiState,
                    emptyCardData = InformativeCardData(
                        title = ComposeStringBuilder(title),
                        description = ComposeStringBuilder(R.string.BODY),
                        icon = uiResources.informativeCardIcon(),
                        onButtonClicked = {
                            opener.open(
                                competitionId,
                                StatsHubTabType.PLAYERS
                            )
                        }
                    ),
                    onCompetitionSwitch = viewModel::onCompetitionSelected,
                    onPhaseSelected = viewModel::onPhaseSelected,
                    onPlayerRankingClick = { playerRankingOpener.open() },
                    onInfoClick = { openStatsInfo() },
                    navigateToComparison = {
                        val competitionIdForComparison =
                            it.selectedCompetition?.competitionId
                                ?: (it.competitions.firstOrNull { competitionItem ->
                                    competitionItem.competitionId == competitionId
                                } ?: it.competitions.last()).competitionId

                        statsComparisonOpener.open(
                            StatsComparisonArgs.StatsComparisonPlayerArgs(
                                StatsComparisonPlayerArg.Season(
                                    competitionId = competitionIdForComparison
                                ),
                                player.id,
                                player.internationalName,
                                player.shortName ?: player.name,
                                player.imageUrl,
                                player.fieldPosition?.ordinal,
                                player.teamName ?: "",
                                player.teamId,
                                player.countryCode ?: "",
                                player.isActive
                            )
                        )
                    }
                )
            }
        }
    }
}
