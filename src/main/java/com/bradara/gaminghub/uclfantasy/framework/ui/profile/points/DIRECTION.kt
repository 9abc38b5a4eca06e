package com.bradara.gaminghub.uclfantasy.framework.ui.profile.points

/**
 * Enum used for point line animation
 */
enum class DIRECTION {
    /**
     * Only two directions; unlike PointsType, there is no zero case.
     */
    POSITIVE,
    NEGATIVE
}
