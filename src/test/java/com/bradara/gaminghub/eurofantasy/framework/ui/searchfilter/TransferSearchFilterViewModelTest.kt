package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The transfer search's filter, as its screen applies it through the filter manager: the players the search counts
 * in the game's player table narrow with the price cap and the positions, and the affordable range wins over the cap.
 */
@RunWith(RobolectricTestRunner::class)
class TransferSearchFilterViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun thePriceCapAndPositionsNarrowTheSearchAndTheAffordableRangeWinsOverTheCap() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            val model = ViewModelProvider(activity)[TransferSearchFilterViewModel::class.java]
            fun noPlayers(options: FilterOptions): Boolean {
                model.filterManager.setFilterApplied(options)
                return runBlocking { model.isNoPlayersInList() }
            }
            runUntil { !noPlayers(FilterOptions()) }

            assertTrue(noPlayers(FilterOptions(newValueMax = 0.5f)))
            assertFalse(noPlayers(FilterOptions(newValueMax = 100f, skill = listOf(Skill.GOALKEEPER))))
            assertTrue(
                noPlayers(
                    FilterOptions(newValueMax = 100f, isAffordableEnabled = true, affordableMin = 0f, affordableMax = 0.5f)
                )
            )
        }
    }
}
