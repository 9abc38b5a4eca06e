package com.bradara.feature.core.tracking.card

/**
 * The app's tracking settings: the name a competition has in tracked screen paths.
 */
interface TrackingConfig {

    /** The competition's name in screen paths; null for a competition the tracking doesn't name. */
    fun competitionName(competitionId: String?): String?
}
