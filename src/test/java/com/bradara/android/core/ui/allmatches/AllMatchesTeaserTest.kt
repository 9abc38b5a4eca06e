/*
 * Loads round r1's matches from the local server and hands them to AllMatchesTeaser, then checks
 * the days it builds. There must be one day item per distinct kick-off midnight, sorted by date,
 * each holding only its own day's matches, and all days together must hold as many matches as were
 * loaded.
 */
package com.bradara.android.core.ui.allmatches

import com.bradara.android.core.helper.DateTimeHelper
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.model.AllMatchesTeaser
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.rest.service.MatchQuery
import com.bradara.android.core.rest.service.MatchService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed's all matches card: a round's matches from the local server, one page per kick-off day. */
@RunWith(RobolectricTestRunner::class)
class AllMatchesTeaserTest {

    @Before
    fun configure() = useLocalServer()

    @Test
    fun theRoundsMatchesAreGroupedByKickOffDayInDateOrder() {
        val context = RuntimeEnvironment.getApplication()
        val matches = awaitData<List<MatchWrapper>> {
            MatchService.loadMatches(context, false, MatchQuery.Builder().roundId("r1").limit(100).build(), it)
        }
        // With a single match, the grouping and ordering checks would prove nothing.
        assertTrue(matches.size > 1)

        val teaser = AllMatchesTeaser()
        teaser.setMatchTeaserList(context, matches)
        val days = teaser.wrapper!!.dayItems

        // For example, two kick-offs on one evening and one on the next day give two distinct
        // midnights and so two day items.
        assertEquals(matches.map { DateTimeHelper.toMidnightTime(it.matchDateTime) }.distinct().size, days.size)
        // Sorting the days by date must leave the list unchanged.
        assertEquals(days.sortedBy { it.date }, days)
        days.forEach { day ->
            assertTrue(day.matchWrapperList.all { DateTimeHelper.toMidnightTime(it.matchDateTime) == day.date.time })
        }
        // The per-day counts must add up to the number of loaded matches.
        assertEquals(matches.size, days.sumOf { it.matchWrapperList.size })
    }
}
