/*
 * Sends analytics for a tabbed, view-pager statistics hub: screen views, tab-selection clicks and
 * competition-phase clicks. The current screen is looked up from the adapter at the tab layout's
 * selected position on every read. onPageScrollStateChanged collects the non-idle scroll states
 * seen between idle states. When the pager reaches idle, that record tells a swipe (a dragging
 * state was seen) from a tab tap, and a tab click is logged only for a tap.
 */
package com.bradara.android.core.ui.statistics

import android.app.Activity
import android.content.Context

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.tracking.TrackingNamingHelper
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.android.core.ui.adapter.pageviewpager.BasePageViewPagerAdapter

class StatisticsHubTrackingHelper(val adapter: BasePageViewPagerAdapter, val tabLayout: TabLayout) {
    /**
     * Non-idle states seen since the last idle state; cleared on each idle so that each settle is
     * judged on its own gesture.
     */
    private val viewPagerScrollStates = ArrayList<Int>()

    // when false, the next idle scroll state skips the tab click event
    var enableTabSelectionTrack = true

    fun onPageScrollStateChanged(activity: Activity?, context: Context?, newState: Int) {
        if (newState == ViewPager.SCROLL_STATE_IDLE) {
            val trackingScreen = trackingScreen
            // Example: tapping a tab gives SETTLING then IDLE, so the click is logged. A swipe
            // gives DRAGGING, SETTLING, IDLE, so only the screen view is sent.
            if (!viewPagerScrollStates.contains(ViewPager.SCROLL_STATE_DRAGGING) && enableTabSelectionTrack) {
                trackTabLayoutSelection(context, trackingScreen)
            }
            trackScreen(activity, trackingScreen)
            // Resetting the flag here makes a suppression last for a single settle only.
            enableTabSelectionTrack = true
            viewPagerScrollStates.clear()
        } else {
            viewPagerScrollStates.add(newState)
        }
    }

    fun trackCompetitionPhaseSelection(
        context: Context?,
        currentPhase: CompetitionPhase,
    ) {
        val trackingScreen = trackingScreen
        if (context != null && trackingScreen != null) {
            val trackingPage = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
            // Phases other than these two log nothing.
            if (CompetitionPhase.TOURNAMENT == currentPhase) {
                GlobalTrackerHelper.logClickEvent("Change phase Tournament", "stats", trackingPage)
            } else if (CompetitionPhase.QUALIFYING == currentPhase) {
                GlobalTrackerHelper.logClickEvent("Change phase Qualifying", "stats", trackingPage)
            }
        }
    }

    /**
     * Null when the adapter has no screen for the selected position.
     */
    val trackingScreen: TrackingScreen?
        get() = adapter.getTrackingScreen(tabLayout.selectedTabPosition)

    fun getTrackingScreenForTab(hubPage: StatisticsHubFragment.HubPage): TrackingScreen? {
        // The page's declaration order in HubPage is used as the adapter position.
        val index = StatisticsHubFragment.HubPage.values().indexOfFirst { it == hubPage }
        return if (index >= 0) {
            adapter.getTrackingScreen(index)
        } else {
            null
        }
    }

    fun trackScreen(activity: Activity?) {
        val trackingScreen = trackingScreen
        if (trackingScreen != null) {
            val coreConfiguration = UefaCoreConfiguration.get()
            GlobalTrackerHelper.trackScreen(activity, trackingScreen, coreConfiguration.currentCompetition)
        }
    }

    /**
     * Takes a screen that is already resolved, so onPageScrollStateChanged can reuse the one it
     * read once.
     */
    fun trackScreen(activity: Activity?, trackingScreen: TrackingScreen?) {
        if (trackingScreen != null) {
            val coreConfiguration = UefaCoreConfiguration.get()
            GlobalTrackerHelper.trackScreen(activity, trackingScreen, coreConfiguration.currentCompetition)
        }
    }

    private fun trackTabLayoutSelection(context: Context?, trackingScreen: TrackingScreen?) {
        if (context != null && trackingScreen != null) {
            val trackingPage = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
            // Other screens log no tab click.
            if (TrackingScreen.STATISTICS_TEAM == trackingScreen) {
                GlobalTrackerHelper.logClickEvent("Tab Team stats", "stats", trackingPage)
            } else if (TrackingScreen.STATISTICS_PLAYER == trackingScreen) {
                GlobalTrackerHelper.logClickEvent("Tab Player stats", "stats", trackingPage)
            }
        }
    }
}
