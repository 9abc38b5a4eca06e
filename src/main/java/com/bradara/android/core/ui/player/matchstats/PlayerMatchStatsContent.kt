/*
 * Draws the player's match statistics from a single asynchronous response, switching between a
 * loading indicator, an empty state and the full stats screen. On success it groups the raw stats
 * for the player's position and places a comparison button at the end of a row. It then builds
 * display items with the fragment's theme and shows them in a stats component. That component
 * carries an informative card linking to the stats hub, and item clicks go to the detail action.
 * All collaborators and arguments come from the fragment, so the fragment must be created and
 * injected first.
 */
package com.bradara.android.core.ui.player.matchstats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import com.bradara.android.core.component.data.statistics.PlayerStatsDataModel
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.base.EmptyStateComponent
import com.bradara.android.core.component.ui.compose.base.LoadingProgress
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.ui.player.PlayerStatisticsGroupingHelper
import com.bradara.android.core.ui.player.compose.PlayerStatsComponent
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.android.core.ui.playerclubstats.emptyStateImageRes
import com.bradara.feature.common.datamodels.stats.StatsContext
import com.bradara.feature.stats.comparison.components.StatsComparisonButtonComponent
import io.reactivex.Single

@Composable
internal fun PlayerMatchStatsContent(
    fragment: PlayerMatchStatsFragment,
    single: Single<ApiResponse<PlayerStatsDataModel>>
) {
    val loading = ApiResponse.Loading
    // Until the Single emits, the state holds the Loading object, so the first composition always
    // shows the progress indicator.
    val statItems = single.subscribeAsState(loading)

    when (statItems.value) {
        // This branch matches by equality against the Loading object, not by type.
        loading -> {
            LoadingProgress()
        }

        is ApiResponse.Failure -> {
            // When no empty-state image resource is available, a failure renders nothing at all.
            emptyStateImageRes?.let {
                EmptyStateComponent(
                    messageResId = 2132017736,
                    uiResourceId = it
                )
            }
        }

        is ApiResponse.Success -> {
            Column {
                // The state's value is a property of an interface, so Kotlin cannot smart-cast it,
                // and the explicit cast to Success is needed to reach the data.
                val statsGroupList = PlayerStatisticsGroupingHelper.groupStatistics(
                    StatsContext.MATCH_STATS,
                    (statItems.value as ApiResponse.Success<PlayerStatsDataModel>).data,
                    fragment.player.fieldPosition
                )

                // Comparison button aligned to the end of the row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    StatsComparisonButtonComponent(OpenStatsComparison(fragment))
                }

                // Display items are built from the grouped stats with the fragment's lazily
                // resolved theme, and isAggregate is passed as false.
                val statsList = fragment.statsCreator.createPlayerStats(
                    playerIndex = fragment.player.fieldPosition,
                    statsGroupList = statsGroupList,
                    theme = fragment.themeLazy.value,
                    isAggregate = false
                )

                // The card title is a context string looked up for the player's competition, while
                // the body uses a fixed resource.
                val initialContentStringId = fragment.contextHelper.getContextString(
                    fragment.requireContext(),
                    fragment.player.competitionId,
                    2132018954
                )
                // The informative card's action opens the stats hub, and tapping a stat item is
                // handled by the detail action bound to this fragment.
                PlayerStatsComponent(
                    stats = statsList,
                    informativeCardData = InformativeCardData(
                        title = ComposeStringBuilder(initialContentStringId),
                        body = ComposeStringBuilder(2132018953),
                        backgroundColorRes = fragment.uiResourcesLazy.value.informativeCardBackgroundColor(),
                        action = InformativeCardAction(fragment)
                    ),
                    onItemClick = PlayerStatsDetailAction(fragment = fragment)
                )
            }
        }

        else -> {
        }
    }
}
