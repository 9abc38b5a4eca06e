package com.bradara.feature.core.navigation

import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs

/**
 * Opens the statistics comparison screen for a team or a player.
 */
interface StatsComparisonOpener {
    fun open(args: StatsComparisonArgs)
}
