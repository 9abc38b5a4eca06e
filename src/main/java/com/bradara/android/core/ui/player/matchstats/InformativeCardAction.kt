/*
 * A no-argument callback that opens the stats hub for the fragment's competition, with the players
 * tab selected.
 */
package com.bradara.android.core.ui.player.matchstats

import com.bradara.feature.stats.hub.model.StatsHubTabType

internal class InformativeCardAction(private val fragment: PlayerMatchStatsFragment) : () -> Unit {

    override fun invoke() {
        fragment.opener.openStatsHub(
            competitionId = fragment.competitionId,
            selectedTab = StatsHubTabType.PLAYERS
        )
    }
}
