/*
 * Reports screen views for the comparison screens through GlobalTrackerHelper.trackScreenView.
 * Callers supply only the page subtype, second content section and screen-name suffix. Content
 * group and country are both fixed to "comparative", and section and stats type are left null.
 */
package com.bradara.feature.stats.comparison.presentation.screen

import com.bradara.feature.core.configuration.ICompetitionFallbacks
import com.bradara.feature.core.tracking.ScreenTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.trackScreenView
import javax.inject.Singleton

@Singleton
class StatsComparisonTrackingHelper(
    private val competitionFallbacks: ICompetitionFallbacks
) {

    fun trackScreen(
        innerPageSubType: String,
        contentSection2: String,
        screenNameSuffix: String,
    ) {
        // getDefaultCompetition is called on every event rather than stored, so each view carries
        // the value current at that moment.
        GlobalTrackerHelper.trackScreenView(
            ScreenTrackingDefinition(
                contentGroup = "comparative",
                innerPageSubType = innerPageSubType,
                contentSection2 = contentSection2,
                country = "comparative",
                section = null,
                statsType = null,
                competitionName = competitionFallbacks.getDefaultCompetition(),
                screenNameSuffix = screenNameSuffix,
            )
        )
    }

    companion object
}
