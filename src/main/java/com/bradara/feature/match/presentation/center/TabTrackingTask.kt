/*
 * Sends one screen tracking event for the tab at the given index of a captured UI state. It uses
 * the tracking definition that the config builds for that tab and match.
 */
package com.bradara.feature.match.presentation.center

import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.trackScreen

internal class TabTrackingTask(
    private val state: MatchDetailUiState,
    private val oldTab: Int,
    private val viewodel: MatchDetailScreenViewodel
) {
    suspend fun run() {
        // An index outside the tabs, or a null tracking definition, ends the task without
        // tracking.
        val trackingTab = state.matchDetailFields.tabs.getOrNull(oldTab) ?: return

        val trackInfo = viewodel.matchDetailConfig.trackingDefinition(
            tab = trackingTab.tab,
            matchDetailData = state.match
        ) ?: return

        GlobalTrackerHelper.trackScreen(viewodel.application, trackInfo)
    }
}
