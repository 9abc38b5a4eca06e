/*
 * Renders a player's season statistics screen from a generic UI state. PlayerSeasonStatsScreen
 * branches on that state and, on success, casts its data to PlayerSeasonStatsState and passes it,
 * with every callback, to PlayerSeasonStats. PlayerSeasonStats builds a header row of competition
 * and phase dropdowns plus a compare button, then an optional top scorer video, then the stats
 * component. No selection is held here: dropdowns and buttons only report through the callbacks,
 * so the caller must supply a new state for the screen to change.
 */
package com.bradara.android.core.ui.player.seasonstats

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.base.EmptyStateComponent
import com.bradara.android.core.component.ui.compose.base.LoadingProgress
import com.bradara.android.core.component.ui.compose.dropdown.DropdownSwitcher
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.ui.player.compose.PlayerStatsComponent
import com.bradara.android.core.ui.playerclubstats.emptyStateIcon
import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.eidos.ui.components.card.VideoCardComposeComponent
import com.bradara.feature.eidos.ui.data.VideoCardUiModel
import com.bradara.feature.stats.comparison.components.StatsComparisonButton

@Composable
fun PlayerSeasonStatsScreen(
    state: UIState,
    informationCardData: InformativeCardData,
    onCompetitionSelected: (CompetitionSwitcherItem) -> Unit,
    onPhaseSelected: (Any) -> Unit,
    onTopPerformanceClick: () -> Unit,
    onExpandCollapseClick: (Any, Any) -> Unit,
    onCompareClick: (playerSeasonStatsState: PlayerSeasonStatsState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            // While loading, only the progress indicator is shown inside the centred column.
            UIState.Loading -> LoadingProgress()
            is UIState.Error -> emptyStateIcon?.let {
                EmptyStateComponent(
                    errorDrawable = it,
                    titleId = R.string.player_statistics_error_message,
                )
            }
            is UIState.Success -> {
                // The cast assumes success data is a PlayerSeasonStatsState; any other type throws
                // ClassCastException during composition.
                val playerSeasonStatsState = state.data as PlayerSeasonStatsState
                PlayerSeasonStats(
                    playerSeasonStatsState,
                    informationCardData,
                    onCompetitionSelected,
                    onPhaseSelected,
                    onTopPerformanceClick,
                    onExpandCollapseClick,
                    onCompareClick
                )
            }
            else -> {}
        }

    }
}

@Composable
fun PlayerSeasonStats(
    state: PlayerSeasonStatsState,
    informationCardData: InformativeCardData,
    onCompetitionSelected: (CompetitionSwitcherItem) -> Unit,
    onPhaseSelected: (Any) -> Unit,
    onTopPerformanceClick: () -> Unit,
    onExpandCollapseClick: (Any, Any) -> Unit,
    onCompareClick: (PlayerSeasonStatsState) -> Unit
) {
    val competitions = state.competitions
    // The compare button appears whenever there is at least one competition, even when the
    // competition dropdown is hidden.
    val canCompare = competitions.isNotEmpty()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two or more competitions always get a switcher; exactly one gets it only if
                // hasSingleCompetitionSwitch is set, so a single competition with the flag false
                // shows no dropdown.
                if (competitions.size > 1 || (competitions.size == 1 && state.hasSingleCompetitionSwitch)) {
                    // The dropdown also needs a selected competition, whose icon is shown on the
                    // switcher; with none selected nothing is drawn.
                    state.selectedCompetition?.let { selectedCompetition ->
                        DropdownSwitcher(
                            values = competitions,
                            selectedValue = selectedCompetition,
                            icon = selectedCompetition.competitionIcon,
                            isExpanded = false,
                            onValueChanged = onCompetitionSelected
                        )
                    }
                }
                // A phase dropdown only appears with at least two phases, since a single phase
                // leaves nothing to choose.
                if (state.phases.size > 1) {
                    AnimatedVisibility(visible = true) {
                        DropdownSwitcher(
                            values = state.phases,
                            selectedValue = state.selectedPhase,
                            isExpanded = false,
                            onValueChanged = onPhaseSelected
                        )
                    }
                }
            }
            // The weighted spacer takes the free width, pushing the compare button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            if (canCompare) {
                StatsComparisonButton {
                    // The whole current state is handed over, so the caller has the competitions
                    // and selections the comparison needs.
                    onCompareClick(state)
                }
            }
        }

        // The video card is added only when a top scorer video exists, and its click runs that
        // video item's own onClick.
        state.topScorerVideo?.let {
            TopScorerVideo(
                videoCardUiModel = it.videoCardUiModel,
                onVideoCardClicked = { it.onClick() }
            )
        }

        // Stats are always rendered below the header, with expand/collapse and top performance
        // taps forwarded to the caller.
        PlayerStatsComponent(
            playerSeasonStats = state.playerStats,
            informationCardData = informationCardData,
            topPerformanceStats = state.playerStatsList,
            onTopPerformanceClick = onTopPerformanceClick,
            onExpandCollapseClick = onExpandCollapseClick,
        )

    }
}

@Composable
fun TopScorerVideo(
    videoCardUiModel: VideoCardUiModel,
    onVideoCardClicked: () -> Unit,
) {
    // The box wraps the card to its content size, and the card's click simply calls
    // onVideoCardClicked.
    Box(modifier = Modifier.wrapContentSize()) {
        VideoCardComposeComponent(
            modifier = Modifier,
            videoCardUiModel = videoCardUiModel,
            onVideoCardClicked = { onVideoCardClicked() }
        )
    }
}
