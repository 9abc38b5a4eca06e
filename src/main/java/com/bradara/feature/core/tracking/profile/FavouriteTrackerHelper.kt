/*
 * Sends click events for selecting or removing a team as favourite. Each call puts the team name
 * both into the label text and into a team_name parameter. The context value comes from
 * trackingContext.toTrackingLabel().
 */
package com.bradara.feature.core.tracking.profile

import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

object FavouriteTrackerHelper {
    @JvmStatic
    fun trackRemoveFavourite(teamInternationalName: String, trackingContext: FavFollowingTrackingContext) {
        // For example, the team "Lions" gives "Remove favorite - Lions"; the fourth argument is
        // always null here.
        GlobalTrackerHelper.Click.track(ClickTrackingDefinition("remove_favorite",
            "Remove favorite - [PLACEHOLDER_TEAM_NAME]".replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName), trackingContext.toTrackingLabel(),
            null,
            mapOf<String, String>("team_name" to teamInternationalName)))
    }

    @JvmStatic
    fun trackSelectFavourite(teamInternationalName: String, trackingContext: FavFollowingTrackingContext) {
        GlobalTrackerHelper.Click.track(ClickTrackingDefinition("select_favorite",
            "Select favorite - [PLACEHOLDER_TEAM_NAME]".replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName), trackingContext.toTrackingLabel(),
            null,
            mapOf<String, String>("team_name" to teamInternationalName)))
    }
}
