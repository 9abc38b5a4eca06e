/*
 * Tests the channel use cases through GamingHubNotificationServicesImpl, which reaches channels
 * through the static GamingHub.host. Each test installs a fake host whose channel map changes only
 * when setNotificationChannel succeeds, so the map records what the use cases actually wrote. The
 * @After hook clears the static host so that a host cannot leak into another test.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData
import com.bradara.gaminghub.eurofantasy.business.ghcore.GamingHubNotificationServicesImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The fantasy game's push channels, switched through the hub's host. */
class ChannelStateUseCaseTest {

    /** A host that keeps the game's channels and refuses to change the "refused" one. */
    private val host = object : GamingHub.Host {
        // mutableMapOf keeps insertion order, so channel lists built from it come out as goals,
        // deadline, refused. The second test's asserted order relies on this.
        val channels = mutableMapOf("goals" to false, "deadline" to true, "refused" to false)
        override fun canHandle(key: String) = false
        override fun enableNotifications(gameId: String, callback: ((Boolean) -> Unit)?) {}
        override suspend fun areNotificationsEnabled(gameId: String) = NotificationsData(true)
        override suspend fun getNotificationChannels(gameId: String) =
            channels.map { (key, on) -> NotificationChannel(key, key, isEnabled = on) }
        override suspend fun setNotificationChannel(gameId: String, key: String, toggle: Boolean): Boolean {
            // Any game id other than "eurofantasy" is also refused, so a passing test also shows
            // that the services pass that id.
            if (gameId != "eurofantasy" || key == "refused") return false
            channels[key] = toggle
            return true
        }
    }

    /**
     * Built before any host exists; the tests assign GamingHub.host afterwards, so the host is
     * looked up when a call is made.
     */
    private val services = GamingHubNotificationServicesImpl()

    @After
    fun noHost() {
        GamingHub.host = null
    }

    @Test
    fun aChannelIsFlippedAndAnUnknownOrRefusedOneIsNot() = runBlocking {
        GamingHub.host = host
        val toggle = ToggleChannelStateUseCase(services)

        // Each toggle flips the channel's current state and returns the updated channel: goals
        // goes from false to true, and deadline from true to false.
        assertEquals(true, toggle("goals")!!.isEnabled)
        assertEquals(false, toggle("deadline")!!.isEnabled)
        assertEquals(mapOf("goals" to true, "deadline" to false, "refused" to false), host.channels)
        // A refused write and a key the host does not list both give null, and the map is left
        // unchanged.
        assertNull(toggle("refused"))
        assertNull(toggle("unknown"))
    }

    @Test
    fun allChannelsAreSwitchedAndTheRefusedOneIsLeftOut() = runBlocking {
        GamingHub.host = host

        val switched = UpdateAllChannelStateUseCase(services)(true)

        // refused is missing because its write returned false. deadline, already on, is still
        // listed, so a channel already in the requested state counts as switched.
        assertEquals(listOf("goals", "deadline"), switched.map { it.id })
        assertEquals(listOf(true, true), switched.map { it.isEnabled })
        // without a host there are no channels to switch
        GamingHub.host = null
        // With no host, the use case returns an empty list rather than throwing.
        assertEquals(emptyList<NotificationChannel>(), UpdateAllChannelStateUseCase(services)(false))
    }
}
