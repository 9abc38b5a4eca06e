/*
 * Parses a hand-written match-teaser JSON with one referee through plain Gson and checks the
 * fields the model exposes.
 */
package com.bradara.android.core.rest.model

import com.bradara.android.core.component.data.PersonRoleModel
import com.bradara.android.core.rest.model.match.MatchTeaser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The officials of a match teaser as the feed reads them. */
@RunWith(RobolectricTestRunner::class)
class RefereeTest {

    @Test
    fun aRefereeWithNameAndRoleIsKept() {
        val match = Gson().fromJson(
            """{"referees":[{"displayName":"Pieter de Wit","displayNameShort":"P. de Wit","countryCode":"NED","role":"REFEREE","roleDisplayName":"Referee"}]}""",
            MatchTeaser::class.java
        )

        val referee = match.getReferees()!!.single()

        assertEquals("Pieter de Wit", referee.displayName)
        // The role string "REFEREE" is read back as the PersonRoleModel.REFEREE enum value.
        assertEquals(PersonRoleModel.REFEREE, referee.role)
        // Here the display string is the raw country code as sent.
        assertEquals("NED", referee.countryCodeDisplayString)
    }
}
