/*
 * Sorts hand-built match units with MatchStatusComparator wrapped in FirstThenByComparator, once
 * also inside SecondThenByComparator, and compares the resulting match ids with the expected
 * order.
 */
package com.bradara.feature.match.ui.match.allmatchescard.model

import com.bradara.feature.match.ui.data.ContentStatus
import com.bradara.feature.match.ui.data.ContentStatus.FINISHED
import com.bradara.feature.match.ui.data.ContentStatus.LIVE
import com.bradara.feature.match.ui.data.ContentStatus.UPCOMING
import com.bradara.feature.match.ui.data.LineupStatus
import com.bradara.feature.match.ui.data.LineupStatus.AVAILABLE
import com.bradara.feature.match.ui.data.LineupStatus.NOT_AVAILABLE
import com.bradara.feature.match.ui.data.LineupStatus.TACTICAL_AVAILABLE
import com.bradara.feature.match.ui.data.MatchUnitUiModel
import com.bradara.feature.match.ui.match.data.MatchItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order of the matches of the all-matches card: live, then upcoming by line-up, then the rest; ties by id. */
class MatchStatusComparatorTest {

    /**
     * The unit id and the match id are the same string, so asserting on matchId also identifies
     * the unit; the line-up defaults to NOT_AVAILABLE.
     */
    private fun unit(id: String, status: ContentStatus, lineup: LineupStatus = NOT_AVAILABLE) =
        MatchUnitUiModel(id, MatchItem(id, status, lineup, null))

    @Test
    fun liveFirstThenUpcomingByLineupThenFinished() {
        val units = listOf(
            unit("1", FINISHED), unit("2", UPCOMING), unit("3", UPCOMING, AVAILABLE),
            unit("4", LIVE), unit("5", UPCOMING, TACTICAL_AVAILABLE), unit("6", FINISHED, TACTICAL_AVAILABLE)
        )

        // Traced: live "4" first; then the upcoming ones by line-up, TACTICAL_AVAILABLE "5",
        // AVAILABLE "3", NOT_AVAILABLE "2"; then finished "1" before "6", even though "6" has a
        // tactical line-up.
        val sorted = units.sortedWith(SecondThenByComparator<Any>(FirstThenByComparator(MatchStatusComparator())))

        assertEquals(listOf("4", "5", "3", "2", "1", "6"), sorted.map { it.matchId })
    }

    @Test
    fun equalRanksAreOrderedById() {
        // "b" is listed before "a", so keeping the input order would fail. Both are LIVE, so only
        // the id can put "a" first.
        val sorted = listOf(unit("b", LIVE), unit("a", LIVE)).sortedWith(FirstThenByComparator<Any>(MatchStatusComparator()))

        assertEquals(listOf("a", "b"), sorted.map { it.matchId })
    }
}
