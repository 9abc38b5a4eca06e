package com.bradara.feature.core.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Opens the hub of one past season of the competition; from a season hub, the other season's hub takes its place.
 */
interface HistorySeasonHubSwapperOpener {
    fun openSeasonHub(activity: FragmentActivity, seasonYear: Int)
}
