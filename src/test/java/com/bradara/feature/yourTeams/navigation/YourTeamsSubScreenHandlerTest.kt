/*
 * Invokes YourTeamsSubScreenHandler for a sub-screen and counts how often the back callback it was
 * given runs, with and without a preset gender.
 */
package com.bradara.feature.yourTeams.navigation

import androidx.navigation.NavHostController
import com.bradara.feature.common.datamodels.general.Gender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Back from the your-teams flow: the add screen leaves the flow only when it was opened for a gender. */
@RunWith(RobolectricTestRunner::class)
class YourTeamsSubScreenHandlerTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts this count at
     * zero.
     */
    private var backs = 0

    /**
     * Each handler gets a new NavHostController over the Robolectric application and a callback
     * that increments backs.
     */
    private fun handler(gender: Gender?) =
        YourTeamsSubScreenHandler({ backs++ }, gender, NavHostController(RuntimeEnvironment.getApplication()))

    @Test
    fun yourTeamsAlwaysLeaves() = runBlocking {
        handler(null)(YourTeamsSubScreen.YOUR_TEAMS)
        assertEquals(1, backs)
    }

    @Test
    fun addTeamsLeavesOnlyWithAPresetGender() = runBlocking {
        handler(null)(YourTeamsSubScreen.ADD_TEAMS)
        assertEquals(0, backs)
        // Any gender will do; what matters is that it is not null. The same sub-screen now moves
        // the count from 0 to 1.
        handler(Gender.values().first())(YourTeamsSubScreen.ADD_TEAMS)
        assertEquals(1, backs)
    }
}
