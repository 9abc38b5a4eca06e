/*
 * Checks how Preferences keeps the user's teams. Followed teams are stored as comma-joined ids in
 * ascending numeric order, and setting a favourite takes that team out of the followed list.
 * Preferences is initialised with the application before getInstance is used.
 */
package com.bradara.android.core.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's teams as the app keeps them: one team is never both the favourite and followed. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    /**
     * Only the id and the two names are set; the other three fields stay null.
     */
    private fun team(id: String) = PreferencesTeam(id, "Team $id", "Team $id", null, null, null)

    @Test
    fun theFavouriteLeavesTheFollowedTeams() {
        Preferences.init(RuntimeEnvironment.getApplication())
        val preferences = Preferences.getInstance()

        preferences.followedTeams = listOf(team("12"), team("3"), team("7"))
        // Numeric order: "12" comes after "7", unlike a plain string sort.
        assertEquals("3,7,12", preferences.followedTeamsAsString)

        preferences.favouriteTeam = team("7")
        assertEquals("7", preferences.favouriteTeamId)
        // Making 7 the favourite removed it from the followed ids.
        assertEquals("3,12", preferences.followedTeamsAsString)

        preferences.removeFollowedTeam("3")
        preferences.removeFollowedTeam("12")
        // With no followed team left, the string is null rather than empty, and the favourite
        // stays.
        assertNull(preferences.followedTeamsAsString)
        assertEquals("7", preferences.favouriteTeam?.id)
    }
}
