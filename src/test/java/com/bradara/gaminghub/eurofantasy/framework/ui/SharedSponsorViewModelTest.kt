/*
 * Tests SharedSponsorViewModel over the real use case and repository, with the hub's global host
 * replaced by a stub that only answers getSponsors. Each fetchSponsor is followed by idling the
 * main looper, so the sponsor value is in place before it is read. sponsorClick then emits a link
 * on sponsorClickEvent, which is read with first(). The host is static, so it is cleared after
 * each test to keep one test's sponsor from reaching the other.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import android.os.Looper
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData
import com.bradara.gaminghub.eurofantasy.business.interactor.sponsors.FetchSponsorsDataUseCase
import com.bradara.gaminghub.eurofantasy.framework.datasource.SponsorRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game's sponsor, as the hub hands it, and a tap on it. */
@RunWith(RobolectricTestRunner::class)
class SharedSponsorViewModelTest {

    /**
     * Every hook but getSponsors does nothing or returns an empty answer. Sponsors are handed back
     * only for the "eurofantasy" game id; any other id gets null.
     */
    private fun hub(sponsors: JSONArray?) = object : GamingHub.Host {
        override fun canHandle(key: String) = false
        override fun enableNotifications(gameId: String, callback: ((Boolean) -> Unit)?) {}
        override suspend fun areNotificationsEnabled(gameId: String) = NotificationsData()
        override suspend fun getNotificationChannels(gameId: String) = emptyList<NotificationChannel>()
        override suspend fun setNotificationChannel(gameId: String, key: String, toggle: Boolean) = false
        override suspend fun getSponsors(gameId: String, id: Int): JSONArray? = sponsors.takeIf { gameId == "eurofantasy" }
    }

    private fun viewModel() = SharedSponsorViewModel(FetchSponsorsDataUseCase(SponsorRepositoryImpl()))

    @After
    fun noHost() {
        GamingHub.host = null
    }

    @Test
    fun theHubSponsorIsShownAndATapLeadsToItsLink() = runBlocking {
        // One sponsor whose introText is JSON null; the assertion below expects it to read back as
        // a Kotlin null, not as text.
        GamingHub.host = hub(JSONArray().put(JSONObject(mapOf("name" to "Acme", "hyperLink" to "https://sponsor.example/acme", "introText" to JSONObject.NULL))))
        val model = viewModel()

        model.fetchSponsor()
        shadowOf(Looper.getMainLooper()).idle()

        val sponsor = model.sponsor.value!!
        assertEquals("Acme", sponsor.name)
        assertNull(sponsor.introText)
        // With no argument, the emitted link is the sponsor's hyperLink.
        model.sponsorClick()
        assertEquals("https://sponsor.example/acme", model.sponsorClickEvent.first())
        // a link given with the tap wins over the sponsor's
        model.sponsorClick("https://other.example")
        assertEquals("https://other.example", model.sponsorClickEvent.first())
    }

    @Test
    fun withoutAHostThereIsNoSponsor() {
        // No host is set here, and noHost clears any host left by the other test, so fetchSponsor
        // has no source and the sponsor stays null.
        val model = viewModel()
        model.fetchSponsor()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.sponsor.value)
    }
}
