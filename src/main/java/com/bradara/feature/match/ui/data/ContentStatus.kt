/*
 * Match phases; MatchStatusComparator ranks LIVE first, then UPCOMING, then FINISHED.
 */
package com.bradara.feature.match.ui.data

enum class ContentStatus {
    UPCOMING,
    LIVE,
    FINISHED;
}
