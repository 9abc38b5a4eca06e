/*
 * Sends click events for following or unfollowing a team. Both methods put the team name into the
 * placeholder of a fixed text and also pass it as the team_name parameter. They take the context
 * label from trackingContext.toTrackingLabel().
 */
package com.bradara.feature.core.tracking.profile

import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

object FollowingTrackerHelper {
    @JvmStatic
    fun trackRemoveFollowing(teamInternationalName: String, trackingContext: FavFollowingTrackingContext) {
        GlobalTrackerHelper.Click.track(ClickTrackingDefinition("remove_followed",
            "Remove followed - [PLACEHOLDER_TEAM_NAME]".replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName), trackingContext.toTrackingLabel(),
            null,
            mapOf<String, String>("team_name" to teamInternationalName)))
    }

    @JvmStatic
    fun trackSelectFollowing(teamInternationalName: String, trackingContext: FavFollowingTrackingContext) {
        // For example, the team "Lions" gives "Select followed - Lions" under the event id
        // select_followed.
        GlobalTrackerHelper.Click.track(ClickTrackingDefinition("select_followed",
            "Select followed - [PLACEHOLDER_TEAM_NAME]".replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName), trackingContext.toTrackingLabel(),
            null,
            mapOf<String, String>("team_name" to teamInternationalName)))
    }
}
