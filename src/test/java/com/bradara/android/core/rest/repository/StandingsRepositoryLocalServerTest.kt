package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The standings screens' repository reads each group's table, worked out from the played matches, from the local server. */
@RunWith(RobolectricTestRunner::class)
class StandingsRepositoryLocalServerTest {

    @Before
    fun startServer() {
        // One server for the class: the Retrofit 1 client keeps the address it was first built with.
        Api.server = LocalServer.start()
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
        UefaCoreConfiguration.get().currentSeason = "2026"
    }

    private fun <T> await(load: (RepositoryCallback<T>) -> Unit): T {
        var result: Pair<T?, RepositoryError?>? = null
        load(object : RepositoryCallback<T> {
            override fun success(data: T) { result = data to null }
            override fun failure(error: RepositoryError) { result = null to error }
        })
        val end = System.currentTimeMillis() + 15000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result?.first ?: throw AssertionError("not loaded: ${result?.second?.error}")
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGroupsTableIsRankedByPoints() {
        val all = await<List<GroupStandings>> { StandingsRepository.loadAllStandings(RequestHelper.CacheControl.DEFAULT, context, "1", it) }
        val table = all.single()
        assertTrue(table.isValid)
        assertEquals("Group A", table.group.displayName)
        val rows = table.standings
        assertEquals(4, rows.size)
        assertEquals((1..4).toList(), rows.map { it.rank })
        assertTrue(rows.first().points > 0)
        assertEquals(rows.map { it.points }.sortedDescending(), rows.map { it.points })
        rows.forEach { assertEquals(it.won * 3 + it.drawn, it.points); assertEquals(it.goalsFor - it.goalsAgainst, it.goalDifference) }
        assertTrue(rows.all { it.team.displayName.isNotEmpty() })

        val group = await<GroupStandings> { StandingsRepository.loadGroupStandings(RequestHelper.CacheControl.DEFAULT, context, "1", "gA", it) }
        assertEquals(rows.map { it.team.id }, group.standings.map { it.team.id })
    }
}
