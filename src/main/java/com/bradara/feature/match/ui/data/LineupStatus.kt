/*
 * Lineup availability levels; for upcoming matches, the status comparator ranks
 * TACTICAL_AVAILABLE, then AVAILABLE, then the rest.
 */
package com.bradara.feature.match.ui.data

enum class LineupStatus {
    TACTICAL_AVAILABLE, AVAILABLE, NOT_AVAILABLE
}
