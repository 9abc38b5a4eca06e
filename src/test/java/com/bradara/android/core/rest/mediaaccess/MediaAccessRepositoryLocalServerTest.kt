/*
 * Points Api at a freshly started LocalServer before each test and stops it afterwards, then reads
 * the rights of three asset ids through MediaAccessRepository. load() turns the callback API into
 * a return value: it idles the Robolectric main looper until success or failure fills result, with
 * a 30 second limit.
 */
package com.bradara.android.core.rest.mediaaccess

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media-access repository reads access rights through the app's REST client from the local server. */
@RunWith(RobolectricTestRunner::class)
class MediaAccessRepositoryLocalServerTest {

    @Before
    fun startServer() {
        Api.server = LocalServer.start()
        // the app registers its feed-item deserializer at start; the REST clients' Gson needs one
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        // Api.server is shared static state, so clearing it keeps later tests off the stopped
        // server.
        Api.server = null
    }

    private fun load(id: String): Pair<MediaAccessRights?, RepositoryError?> {
        var result: Pair<MediaAccessRights?, RepositoryError?>? = null
        MediaAccessRepository.loadAccessRights(RuntimeEnvironment.getApplication(), id, object : RepositoryCallback<MediaAccessRights> {
            override fun success(response: MediaAccessRights) { result = response to null }
            override fun failure(error: RepositoryError) { result = null to error }
        })
        val end = System.currentTimeMillis() + 30000
        while (result == null && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper only run when it is idled; the short sleep gives
            // the request time to finish in the background.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the limit passes with no answer, result is still null and the !! fails the test.
        return result!!
    }

    @Test
    fun readsTheRightsOfOneAsset() {
        val open = load("asset-v1").first!!
        assertEquals(MediaAccessRights.Status.AVAILABLE, open.status)
        assertNotNull(open.hlsStreamUrl)

        val locked = load("asset-v2").first!!
        assertEquals(MediaAccessRights.Status.RESTRICTED, locked.status)
        // A restricted asset comes back with no HLS stream URL.
        assertNull(locked.hlsStreamUrl)

        // an unknown asset gives an empty list, which the validating converter rejects
        assertNotNull(load("asset-none").second)
    }
}
