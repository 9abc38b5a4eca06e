package com.bradara.android.core.ui.statistics

import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The statistics hub's players page loads its five cards, each ranking the players by its statistics. */
@RunWith(RobolectricTestRunner::class)
class StatisticsHubPlayerCardsTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun thePlayersPageShowsItsFiveCards() = onPlayersPage { _, page, layOut ->
        runUntil({ "the cards did not load: ${page.adapter.items}" }, 15, layOut) { page.adapter.items.isNotEmpty() }
        val cards = page.adapter.items.map { it as StatisticsViewModel }
        assertEquals(listOf("Appearances", "Attacking", "Possession", "Defending", "Goalkeeping"), cards.map { it.title })
        // each inner card ranks the players by its statistic: the most minutes (two finished matches and the live one's 63) first
        assertEquals("243", cards[0].items.single { it.type == Statistic.Type.MINUTES_PLAYED }.rows[0].value)
        assertEquals("Tomas Vell" to "7", cards[4].items.single().rows[0].let { it.title to it.value })
    }
}
