package com.bradara.feature.core.tracking.profile

/**
 * The screen on which a team was made favourite or followed, as the tracking events name it.
 */
enum class FavFollowingTrackingContext {
    TEAM_DETAIL;

    fun toTrackingLabel(): String = name.lowercase()
}
