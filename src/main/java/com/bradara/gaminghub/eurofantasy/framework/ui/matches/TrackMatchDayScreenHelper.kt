/*
 * Sends a screen view for each match day tab the user selects. startTracking stores the match day
 * ids by tab position and hooks one listener to the TabLayout, and stopTracking unhooks it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import javax.inject.Inject

/**
 * Tracks each match day tab the user selects as a screen of its own ("Matchday <mdId>"), until
 * [stopTracking].
 */
class TrackMatchDayScreenHelper @Inject constructor(
    private val activity: Activity,
    private val track: Track,
) {
    private var tabLayout: TabLayout? = null
    private var mdIds: List<Int> = emptyList()

    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab position indexes mdIds, so with mdIds [1, 2, 3] tab 2 tracks "Matchday 3". A
            // null tab, or a position past the list, sends nothing.
            val mdId = tab?.position?.let { mdIds.getOrNull(it) } ?: return
            track.trackScreen(activity, track.getScreenParams(TrackConstant.FANTASY_MATCHES_, "Matchday $mdId"))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    fun startTracking(tabLayout: TabLayout, mdIds: List<Int>) {
        this.mdIds = mdIds
        // Calling again with the same TabLayout only refreshes mdIds, so the listener is never
        // added twice.
        if (this.tabLayout !== tabLayout) {
            this.tabLayout?.removeOnTabSelectedListener(listener)
            tabLayout.addOnTabSelectedListener(listener)
            this.tabLayout = tabLayout
        }
    }

    fun stopTracking() {
        tabLayout?.removeOnTabSelectedListener(listener)
        tabLayout = null
    }
}
