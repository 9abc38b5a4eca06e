/*
 * Lays out a search bar above a scrolling list of the teams in the model, each row showing the
 * team item's title over its subtitle. Typed text goes straight to onQueryChange, and the list
 * shows whatever model.teams holds, so the list changes only when a new model is passed in. A tap
 * on a row runs a PlayerSelectionNavigator built from the nav controller, the model's position,
 * that team and buildRoute.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.team

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bradara.android.core.R
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.stats.comparison.components.StatsComparisonSearchBarComponent
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.PlayerSelectionNavigator

/**
 * The team selector: the search bar over the teams of [model]; a tapped team goes back to the comparison's home with
 * it in the slot (the route that [buildRoute] makes).
 */
@Composable
fun TeamSelectorScreenContent(
    model: TeamSelectorScreenModel,
    navController: NavController,
    buildRoute: (StatsComparisonItemPosition, StatsComparisonItemUiModel) -> String,
    onQueryChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(vertical = UefaTheme.dimensions.spacing.medium)) {
        // The search bar takes only the hint's string resource id and the change callback, so it
        // keeps no list state of its own.
        StatsComparisonSearchBarComponent(R.string.stats_comparison_search_team, onQueryChange)
        LazyColumn(Modifier.fillMaxWidth()) {
            // No key is given, so rows are identified by their position and a reordered list
            // recomposes by index.
            items(model.teams) { team ->
                val onClick = PlayerSelectionNavigator(0, navController, model.position, team, buildRoute)
                // clickable comes before padding, so the whole padded row takes the tap and not
                // just the text.
                Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(UefaTheme.dimensions.spacing.medium)) {
                    Text(team.item.title, color = UefaTheme.colors.text.primary, style = UefaTheme.typography.body)
                    // The subtitle uses the secondary text colour and the default style, which
                    // sets it apart from the title above it.
                    Text(team.item.subtitle, color = UefaTheme.colors.text.secondary)
                }
            }
        }
    }
}
