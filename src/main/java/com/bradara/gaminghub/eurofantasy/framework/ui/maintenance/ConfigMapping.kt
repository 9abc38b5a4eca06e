/*
 * Maps fragment identifiers to readable screen labels, keeping them in one file-level map that
 * callers reach through a getter.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment

/**
 * Keys are exact string literals, except one that reuses TransferSearchFilterFragment.TAG, so only
 * matching strings hit and other keys give null.
 */
private val maintenanceConfigMapping = hashMapOf(
    "OverviewFragment" to "Overview",
    "MyTeamFragment" to "My team",
    "HomeMatchesFragment" to "Matches",
    "LeagueHomeFragment" to "League",
    "StandingComposableFragment" to "Leaderboard",
    "LeagueSettingsFragment" to "Leagues setting",
    "OtherUserTeamFragment" to "Other user team",
    "TransferTeamFragment" to "Transfer",
    "TransferSummaryFragment" to "Transfer Summary",
    TransferSearchFilterFragment.TAG to "Transfer Filter",
    "SubstituteTeamFragment" to "Substitution",
    "MatchDetailComposeFragment" to "Match details",
    "SquadSelectionFragment" to "Squad selection",
    "TransferHistoryFragment" to "Transfers history",
    "ComposePointSummaryFragment" to "Points history",
)

/**
 * Returns the shared map itself, not a copy, so any caller's changes are seen by all later
 * callers.
 */
fun getMaintenanceConfigMapping(): HashMap<String, String> {
    return maintenanceConfigMapping
}
