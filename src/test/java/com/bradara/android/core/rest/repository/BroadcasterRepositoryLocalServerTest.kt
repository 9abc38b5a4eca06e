package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The broadcaster repository reads the TV broadcasters of a round's or matchday's matches from the local server. */
@RunWith(RobolectricTestRunner::class)
class BroadcasterRepositoryLocalServerTest {

    @Before
    fun configure() {
        // One server for the class: the Retrofit 1 client keeps the address it was first built with.
        Api.server = LocalServer.start()
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
    }

    private fun load(round: String?, matchDay: String?): MatchBroadcasterResponse? {
        var result: Any? = null
        BroadcasterRepository.loadBroadcasters(RuntimeEnvironment.getApplication(), RequestHelper.CacheControl.DEFAULT, round, matchDay,
            object : RepositoryCallback<MatchBroadcasterResponse> {
                override fun success(data: MatchBroadcasterResponse) { result = data }
                override fun failure(error: RepositoryError) { result = error }
            })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result as? MatchBroadcasterResponse
    }

    @Test
    fun eachMatchOfTheMatchdayHasItsBroadcasters() {
        val response = load(null, "md1")!!
        assertEquals(listOf("2001", "2002"), response.data.map { it.matchId })
        val first = response.getByMatchId("2001")!!.broadcasters
        assertEquals(listOf("Channel One", "Sport Two"), first.map { it.name })
        assertEquals("Channel One, Sport Two", MatchBroadcaster.createCommaSeparatedText(first))
        assertNull(response.getByMatchId("2003"))
    }
}
