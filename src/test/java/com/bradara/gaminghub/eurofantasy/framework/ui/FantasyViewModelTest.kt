/*
 * Checks that writing game days to the preferences makes the preferences' player-list match day
 * follow the store's current match day. loadFantasyGame gives the store, whose constraints name
 * the current match day. The activity-scoped FantasyViewModel gives the preference manager that is
 * both written and read. After one write the test polls the player-list value until it equals that
 * match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game's shared view model: new game days bring the player list of their match day. */
@RunWith(RobolectricTestRunner::class)
class FantasyViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun gameDaysOfTheCurrentMatchDayFetchItsPlayerList() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val store = loadFantasyGame(activity).store
            val preferences = ViewModelProvider(activity)[FantasyViewModel::class.java].preferenceManager
            // Both !! fail the test at once if the loaded constraints carry no match day, instead
            // of writing a game day keyed "null".
            val current = store.constraints!!.matchdayId!!
            // One game day, keyed by the current match day's id as a string and in the TRANSFER
            // state.
            runBlocking { preferences.setGameDaysData(GameDay(mapOf("$current" to MatchDayDetail(FixtureStates.TRANSFER.value, 1, null)))) }
            fun listMd() = runBlocking { preferences.playerListMdId.first() }
            // Polls for up to 20 seconds and reports the last value read if it never matches, so a
            // late update still passes.
            runUntil({ listMd() }, seconds = 20) { listMd() == current }
        }
    }
}
