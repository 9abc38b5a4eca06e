/*
 * Picks what the club statistics screen shows from a UIState: an empty-state message on error, a
 * progress indicator while loading, and on success the switchers and stats for a ClubStatsState.
 * Content reads the available and selected competitions and phases from that state and hands picks
 * back through the view model's onCompetitionSelected and onPhaseSelected. Player taps pass
 * straight through to the caller's onPlayerSelected.
 */
package com.bradara.android.core.ui.club.stats.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.base.EmptyStateComponent
import com.bradara.android.core.component.ui.compose.base.LoadingProgress
import com.bradara.android.core.component.ui.compose.dropdown.DropdownSwitcher
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.ui.club.stats.ClubStatsState
import com.bradara.android.core.ui.club.stats.ClubStatsViewModel
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel
import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem

@Composable
internal fun StatsScreenComponent(
    state: UIState<*>,
    informativeCardData: InformativeCardData,
    viewModel: ClubStatsViewModel,
    onPlayerSelected: (ListItemModel) -> Unit
) {
    Column {
        // Error and Success are matched by type while Loading is compared by equality; any other
        // UIState reaches the else branch and leaves the Column empty. A Success whose data is not
        // a ClubStatsState makes the cast throw.
        when (state) {
            is UIState.Error -> EmptyScreen()
            UIState.Loading -> LoadingProgress()
            is UIState.Success<*> -> Content(
                state = state.data as ClubStatsState,
                informativeCardData = informativeCardData,
                model = viewModel,
                onPlayerSelected = onPlayerSelected
            )

            else -> {}
        }
    }
}

@Composable
private fun Content(
    state: ClubStatsState,
    informativeCardData: InformativeCardData,
    model: ClubStatsViewModel,
    onPlayerSelected: (ListItemModel) -> Unit
) {
    val phases = state.availablePhases
    val competitions = state.availableCompetitions

    val selectedCompetition = state.selectedCompetition
    val selectedPhase = state.selectedPhase

    Column {
        // The competition switcher needs a selected competition. It shows for several
        // competitions, or for exactly one only for a national team, and never with none.
        if (selectedCompetition != null && (competitions.size > 1 || (competitions.size == 1 && state.isNational))) {
            DropdownSwitcher<CompetitionSwitcherItem>(
                items = competitions,
                selectedItem = selectedCompetition,
                selectedImageRes = selectedCompetition.competitionIcon,
                onItemClicked = model::onCompetitionSelected
            )
        }

        // Unlike the competition switcher, this one has no national-team exception: a single
        // phase, or none, shows no dropdown.
        if (phases.size > 1) {
            DropdownSwitcher<StatsPhaseDataModel>(
                items = phases,
                selectedItem = selectedPhase,
                onItemClicked = model::onPhaseSelected
            )
        }

        // An empty state swaps the stats for the same message used on error, but the switchers
        // above still render, so another competition or phase can still be picked.
        if (state.isEmpty) {
            EmptyScreen()
        } else {
            ClubStatsComponent(
                stats = state.clubStats,
                informativeCardData = informativeCardData,
                onPlayerSelected = onPlayerSelected
            )
        }
    }
}

@Composable
private fun EmptyScreen() {
    Column {
        EmptyStateComponent(title = R.string.club_stats_empty_title)
    }
}
