/*
 * Tests AppLinker against the URL patterns and content items of the local server's remote
 * settings, which Before loads for "cc" into an RSRepository. Each test link is an AnyAppLink
 * built with its own URL predicate. Its push predicate compares the push's link type with the
 * link's key. Its action records the key and output in opened, so the tests assert which link
 * opened and with what.
 */
package com.bradara.ucl.applinker

import com.bradara.android.core.api.Api
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.localserver.LocalServer
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink
import com.bradara.ucl.applinker.links.AnyAppLink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Universal links and pushes resolved against the URL patterns and content items of the local server's settings. */
@RunWith(RobolectricTestRunner::class)
class AppLinkerTest {
    /**
     * One entry per opened link, in the order they opened: the link's key and the output its
     * action received.
     */
    private val opened = mutableListOf<Pair<String, AppLinkerOutput>>()
    private lateinit var rsRepository: RSRepository

    @Before
    fun loadSettings() {
        Api.server = LocalServer.start()
        rsRepository = RSRepository(RuntimeEnvironment.getApplication())
        runBlocking { rsRepository.load("cc") }
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    /**
     * The id decides the order in which links are tried. type ties the link to the content item
     * whose switch the settings hold.
     */
    private fun link(id: Int, key: String, type: CoreContent.Type?, universalLink: (UniversalLink?) -> Boolean) =
        AnyAppLink(
            id, key, type, universalLink,
            { push: PushNotificationLink? -> push?.linkType() == key },
            rsRepository,
            { output: AppLinkerOutput, _: TrackingParams?, _: Boolean -> opened += key to output },
        )

    /**
     * Lazy because rsRepository is lateinit and only holds a loaded repository after Before has
     * run.
     */
    private val appLinker by lazy {
        AppLinker(
            setOf(
                link(1000, "HOME", CoreContent.Type.HOME) { it?.destination == "HOME" && it.isValid() },
                link(105, "MATCH", CoreContent.Type.MATCH_DETAIL) { it?.destination == "MATCH" && it.params.containsKey("matchId") },
                link(118, "STORE", CoreContent.Type.UEFA_STORE) { true },
            ),
            rsRepository,
        )
    }

    @Test
    fun aUniversalLinkOpensTheLinkOfItsDestinationWithThePatternsParts() {
        // The path fits the pattern with competitionSlug, matchId and tab, and the match link's
        // predicate needs matchId, so only MATCH opens.
        assertTrue(appLinker.open("https://www.example.com/cc/match/2036161/lineups?articleId=a1", false))

        val (key, output) = opened.single()
        assertEquals("MATCH", key)
        val link = (output as UniversalLinkAppLinkerOutput).link
        assertEquals(
            mapOf("competitionSlug" to "cc", "matchId" to "2036161", "tab" to "lineups", "url" to link.url),
            link.params,
        )
        // The query string is kept in queryParams, apart from the pattern's parts in params.
        assertEquals("a1", link.queryParams["articleId"])
    }

    @Test
    fun linksAreTriedByIdAndSwitchedOffContentOpensNothing() {
        // the store link (118) matches everything but its content item is switched off; home (1000) comes after
        // the match link (105), which does not match
        assertTrue(appLinker.open("https://www.example.com/cc", false))
        // Only HOME is recorded: MATCH was tried and did not match, and STORE matched but did not
        // open.
        assertEquals(listOf("HOME"), opened.map { it.first })
        // no pattern: the link has no destination, and only the store link would take it
        assertFalse(appLinker.open("https://www.example.com/cc/unknown/page", false))
    }

    @Test
    fun aPushOpensTheLinkOfItsType() {
        // The second argument true marks a map of push data. Its "type" is compared with each
        // link's key, and its "competitionId" is carried into the output.
        assertTrue(appLinker.open(mapOf("type" to "MATCH", "id" to "2036161", "competitionId" to "1"), true))

        val output = opened.single().second as PushNotificationAppLinkerOutput
        assertEquals("1", output.competitionId)
        assertEquals("2036161", output.notification.data["id"])
        // The store link's push predicate matches STORE, yet nothing opens and open returns false,
        // in line with its switched-off content item.
        assertFalse(appLinker.open(mapOf("type" to "STORE"), true))
    }
}
