package com.bradara.gaminghub.uclfantasy.framework.ui.profile.points

/**
 * Enum for determining the type of points when rendering on the points line
 */
enum class PointsType {
    POSITIVE,
    NEGATIVE,
    /**
     * Zero points are their own case, neither positive nor negative.
     */
    ZERO
}
