/*
 * Checks that a form-guide view model built from the local server's data shows a team's name and
 * its finished matches, and that an unknown team gives no view model at all. The load helper asks
 * DataCardRepository for the team's form guide with 7 as the third argument. It blocks on the
 * result and keeps only the entry whose team id matches, so each test builds the view model
 * straight from one server response.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import com.bradara.android.core.R
import com.bradara.android.core.api.datacard.DataCardRepository
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A team's form guide from the local server, as the form-guide card shows it. */
@RunWith(RobolectricTestRunner::class)
class TeamFormGuideViewModelImplTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * find returns null when no entry carries the id, and that null is what create receives in the
     * unknown-team test.
     */
    private fun load(teamId: String) =
        DataCardRepository.loadTeamFormGuide(RuntimeEnvironment.getApplication(), teamId, 7).blockingGet()
            .data.find { it.team.id == teamId }

    @Test
    fun showsTheTeamsFinishedMatchesLatestFirst() {
        val guide = TeamFormGuideViewModelImpl.create(load("100"))!!

        assertEquals("Northbridge", guide.team().name())
        // the two finished matches of the team, the latest first
        val matches = guide.matches()
        assertEquals(
            listOf("Harbor City" to "Northbridge", "Northbridge" to "Rivermouth"),
            matches.map { it.homeTeamName() to it.awayTeamName() }
        )
        // The first match is Harbor City at home to Northbridge. Its circle's text is compared as
        // the win string's resource id, not as resolved text.
        assertEquals(R.string.core_lib_formguide_win, matches[0].circle().text())
    }

    @Test
    fun noCardForATeamTheServerDoesNotKnow() {
        // "999" matches no entry, so create gets null and must return null instead of throwing.
        assertNull(TeamFormGuideViewModelImpl.create(load("999")))
    }
}
