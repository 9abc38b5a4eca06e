/*
 * Renders a player's key statistics by passing their detail entries straight to a vertical
 * label-value table.
 */
package com.bradara.android.core.ui.player.compose

import androidx.compose.runtime.Composable
import com.bradara.android.core.component.ui.compose.stats.VerticalLabelValueTable
import com.bradara.android.core.ui.club.stats.PlayerStats

@Composable
internal fun PlayerKeyStats(stats: PlayerStats.KeyStats) {
    VerticalLabelValueTable(stats.details)
}
