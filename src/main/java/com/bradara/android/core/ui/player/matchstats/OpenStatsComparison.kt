/*
 * A no-argument callback that opens the stats comparison screen for the fragment's player, set in
 * the context of the fragment's match and competition.
 */
package com.bradara.android.core.ui.player.matchstats

import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonPlayerArg

internal class OpenStatsComparison(private val fragment: PlayerMatchStatsFragment) : () -> Unit {

    override fun invoke() {
        // Optional player fields get fallbacks here: a missing short name falls back to name, and
        // a missing image URL or country code becomes an empty string. Field position is passed as
        // its enum ordinal, or null when absent.
        fragment.statsComparisonOpener.open(
            StatsComparisonArgs.StatsComparisonPlayerArgs(
                StatsComparisonPlayerArg.Match(fragment.matchId, fragment.competitionId),
                fragment.player.id,
                fragment.player.fullName,
                fragment.player.shortName ?: fragment.player.name,
                fragment.player.playerName,
                fragment.player.fieldPosition?.ordinal,
                fragment.player.imageUrl ?: "",
                fragment.player.teamId,
                fragment.player.countryCode ?: "",
                fragment.player.isActive
            )
        )
    }
}
