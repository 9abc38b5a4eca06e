package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.FixtureResponse
import com.bradara.android.core.rest.model.match.MatchDetail
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.TimeZone

/** The match and match-calendar repositories read a match and a round's match days from the local server. */
@RunWith(RobolectricTestRunner::class)
class MatchRepositoryLocalServerTest {

    @Before
    fun configure() {
        // One server for the class (start() hands back the running one): the Retrofit 1 clients keep the address
        // they were first built with.
        Api.server = LocalServer.start()
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
    }


    private fun <T> await(load: (RepositoryCallback<T>) -> Unit): Pair<T?, RepositoryError?> {
        var result: Pair<T?, RepositoryError?>? = null
        load(object : RepositoryCallback<T> {
            override fun success(data: T) { result = data to null }
            override fun failure(error: RepositoryError) { result = null to error }
        })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loadsAMatchWithItsTeams() {
        val match = await<MatchDetail> { MatchRepository.loadMatch(RequestHelper.CacheControl.DEFAULT, context, "2001", null, it) }.first!!
        assertEquals("2001", match.id)
        assertEquals("Northbridge", match.homeTeam.displayName)
        assertEquals("Rivermouth", match.awayTeam.displayName)
    }

    @Test
    fun theCalendarOfARoundHoldsEachMatchDayOnce() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val result = await<FixtureResponse> { MatchCalendarRepository.loadFixtures(RequestHelper.CacheControl.DEFAULT, context, "r1", it) }
            val response = result.first!!
            val format = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            assertEquals(listOf("2026-09-16", "2026-09-30", "2026-10-21", "2026-10-22"), response.fixtureList.map { format.format(it.date) })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anUnknownRoundHasNoCalendar() {
        assertNotNull(await<FixtureResponse> { MatchCalendarRepository.loadFixtures(RequestHelper.CacheControl.DEFAULT, context, "nope", it) }.second)
    }
}
