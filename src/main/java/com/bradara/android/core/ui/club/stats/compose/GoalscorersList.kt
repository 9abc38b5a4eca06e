/*
 * Shows the goalscorers as a clickable player list without titles and passes each tapped item to
 * onItemClick; it draws nothing when the list of players is null or empty.
 */
package com.bradara.android.core.ui.club.stats.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.android.core.component.ui.compose.playerlist.ItemState
import com.bradara.android.core.component.ui.compose.playerlist.ListComponent
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.ui.club.stats.ClubStats
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun GoalscorersList(
    stats: ClubStats.GoalScorersStats,
    onItemClick: (ListItemModel) -> Unit
) {
    val items = stats.players
    // A null list and an empty list are treated alike: both skip ListComponent, so no bottom
    // padding is left behind.
    items?.let {
        if (it.isNotEmpty()) {
            ListComponent(
                modifier = Modifier
                    .padding(bottom = UefaTheme.dimensions.spacing.m),
                showTitles = false,
                items = items,
                state = ItemState.Clickable(
                    onItemClick = onItemClick,
                )
            )
        }
    }
}
