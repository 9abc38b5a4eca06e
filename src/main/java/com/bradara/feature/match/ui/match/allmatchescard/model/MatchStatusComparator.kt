/*
 * Maps each item to a rank from 0 to 4 by status and lineup availability and compares the ranks in
 * ascending order; both arguments are cast to MatchUnitUiModel, so any other type throws
 * ClassCastException.
 */
package com.bradara.feature.match.ui.match.allmatchescard.model

import com.bradara.feature.match.ui.data.ContentStatus
import com.bradara.feature.match.ui.data.LineupStatus
import com.bradara.feature.match.ui.data.MatchUnitUiModel
import java.util.Comparator

// Orders live matches first, then upcoming ones by lineup availability, then the rest.
class MatchStatusComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val mo1 = o1 as MatchUnitUiModel
        val firstValue = when {
            mo1.content.status == ContentStatus.LIVE -> 0
            // Lineup availability only refines UPCOMING; a LIVE match ranks 0 whatever its
            // lineupStatus.
            mo1.content.status == ContentStatus.UPCOMING && mo1.content.lineupStatus == LineupStatus.TACTICAL_AVAILABLE -> 1
            mo1.content.status == ContentStatus.UPCOMING && mo1.content.lineupStatus == LineupStatus.AVAILABLE -> 2
            // Upcoming matches with NOT_AVAILABLE lineups land here at 3; FINISHED matches fall to
            // 4.
            mo1.content.status == ContentStatus.UPCOMING -> 3
            else -> 4
        }
        val mo2 = o2 as MatchUnitUiModel
        val secondValue = when {
            mo2.content.status == ContentStatus.LIVE -> 0
            mo2.content.status == ContentStatus.UPCOMING && mo2.content.lineupStatus == LineupStatus.TACTICAL_AVAILABLE -> 1
            mo2.content.status == ContentStatus.UPCOMING && mo2.content.lineupStatus == LineupStatus.AVAILABLE -> 2
            mo2.content.status == ContentStatus.UPCOMING -> 3
            else -> 4
        }

        // Example: LIVE (0) against FINISHED (4) returns a negative value, so the live item sorts
        // first.
        return compareValues(firstValue, secondValue)
    }
}
