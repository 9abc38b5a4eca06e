/*
 * Shows a player's key stats by handing their items to a shared table component.
 */
package com.bradara.feature.playerpages.ui.stats

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.feature.common.components.stats.VerticalLabelValueTable
import com.bradara.feature.playerpages.ui.stats.model.PlayerStats

@Composable
fun PlayerKeyStats(stats: PlayerStats.KeyStats) {
    // A bare Modifier is passed, so callers cannot size or place this table, and the other two
    // arguments are the same on every call.
    VerticalLabelValueTable(Modifier, stats.items, 2, true)
}
