/*
 * Exercises DataStoreManagerImpl on the Robolectric application: the stored user, the page of the
 * create-team flow and how it resets, the set of changed share-team ids, card versions kept per
 * key, and the check for a changed app version. Every test expects the store to start empty,
 * because each one first asserts null or a default value. Reads go through the first value of each
 * flow.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's preferences kept in its DataStore. */
@RunWith(RobolectricTestRunner::class)
class DataStoreManagerImplTest {

    /**
     * Built with the Robolectric application and the app's serializer.
     */
    private val preferences = DataStoreManagerImpl(RuntimeEnvironment.getApplication(), DataSerializerImpl())

    @Test
    fun keepsTheUserAndTheCreateFlowPage() = runBlocking {
        assertNull(preferences.user.first())
        // The team name is stored percent-encoded. decodedTeamName turns %20 back into a space,
        // giving "My Team".
        val user = User(1, "Country", "10", "Full Name", "", "guid-1", 1, 0, 0, 1, "social-1", "My%20Team")
        preferences.setUser(user)
        // The user read back must equal the one stored, field for field.
        assertEquals(user, preferences.user.first())
        assertEquals("My Team", preferences.user.first()!!.decodedTeamName)

        // nothing stored: the flow starts at the team info page
        assertEquals(CreateTeamPageNameEnum.TEAM_INFO, preferences.createTeamPageEnum.first())
        preferences.setCreateTeamPageEnum(CreateTeamPageNameEnum.CAPTAIN)
        assertEquals(CreateTeamPageNameEnum.CAPTAIN, preferences.createTeamPageEnum.first())
        // removeCreateFlowData clears the stored page, so the flow falls back to TEAM_INFO again.
        preferences.removeCreateFlowData()
        assertEquals(CreateTeamPageNameEnum.TEAM_INFO, preferences.createTeamPageEnum.first())
    }

    @Test
    fun mergesChangedShareTeamIdsAndDismissedCardVersions() = runBlocking {
        assertNull(preferences.changedShareTeamIds.first())
        preferences.addChangedShareTeamIds(setOf("1", "2"))
        // Adds merge as a union: "2" is added twice but appears only once in the stored set.
        preferences.addChangedShareTeamIds(setOf("2", "3"))
        assertEquals(setOf("1", "2", "3"), preferences.changedShareTeamIds.first())
        preferences.removeChangedShareTeamIds("1")
        preferences.removeChangedShareTeamIds("2")
        preferences.removeChangedShareTeamIds("3")
        // Once every id is removed the flow gives an empty set, not the null it gave before
        // anything was stored.
        assertEquals(emptySet<String>(), preferences.changedShareTeamIds.first())

        preferences.setDismissCardVersion("a", "1")
        preferences.setDismissCardVersion("b", "2")
        // A second write for key "a" replaces its version, and key "b" is left untouched.
        preferences.setDismissCardVersion("a", "3")
        assertEquals("3", preferences.getDismissCardVersion("a").first())
        assertEquals("2", preferences.getDismissCardVersion("b").first())
        // A key that was never written gives null.
        assertNull(preferences.getDismissCardVersion("c").first())
    }

    @Test
    fun keepsTheIdsOfTwoAddsMadeAtOnce() = runBlocking {
        // Both adds are launched in runBlocking's scope and joined. Each add must merge inside one
        // edit, or one set would overwrite the other.
        listOf(setOf("1"), setOf("2")).map { launch { preferences.addChangedShareTeamIds(it) } }.joinAll()
        assertEquals(setOf("1", "2"), preferences.changedShareTeamIds.first())
    }

    @Test
    fun reportsANewGameVersionOnce() = runBlocking {
        // A version not seen before reports true and is recorded, so the same version then reports
        // false. The sequence 1.0, 1.0, 1.1, 1.1 gives true, false, true, false.
        assertTrue(preferences.isAppVersionChanged("1.0").first())
        assertFalse(preferences.isAppVersionChanged("1.0").first())
        assertTrue(preferences.isAppVersionChanged("1.1").first())
        assertFalse(preferences.isAppVersionChanged("1.1").first())
    }
}
