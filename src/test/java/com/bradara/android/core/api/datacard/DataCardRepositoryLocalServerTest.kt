/*
 * Loads the form guide of match 2005 through the repository, with the local server answering. It
 * checks that team 100 comes before team 102 and that each team has exactly one outcome. It also
 * checks the id and away goals of team 100's earlier match.
 */
package com.bradara.android.core.api.datacard

import com.bradara.android.core.api.datacard.model.formguide.FormGuideItem.Outcome.DRAW
import com.bradara.android.core.api.datacard.model.formguide.FormGuideItem.Outcome.LOSS
import com.bradara.android.core.api.datacard.model.formguide.FormGuideItem.Outcome.WIN
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The form guide of a match, through DataCardRepository, from the local server. */
@RunWith(RobolectricTestRunner::class)
class DataCardRepositoryLocalServerTest {

    /**
     * The rule runs the local server around each test, so the repository's requests reach its
     * stubs.
     */
    @get:Rule
    val server = LocalServerRule()

    @Test
    fun readsTheFormOfBothTeamsBeforeTheMatch() {
        // blockingGet waits for the single load to finish; data is the list of per-team guides.
        val guide = DataCardRepository.loadMatchFormGuide(RuntimeEnvironment.getApplication(), "2005", 1).blockingGet().data

        // The teams come back in this order, which the test fixes, and the outcome checks below
        // rely on it.
        assertEquals(listOf("100", "102"), guide.map { it.team.id })
        // the last finished match of each team before this one
        assertEquals(listOf(listOf(WIN), listOf(LOSS)), guide.map { team -> team.formguide.map { it.outcome } })
        assertEquals("2004", guide[0].formguide[0].match.id)
        // That earlier match, 2004, had 2 away goals in its total score.
        assertEquals(2, guide[0].formguide[0].match.score.total.away)
    }
}
