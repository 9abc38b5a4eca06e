/*
 * Starts the local server, drives the splash view model's load on the main looper until it reports
 * ready, then checks the content items SettingsHelper returns: their types in order, and the
 * gaming hub item's title and web link. Api.server and SettingsHelper.SETTINGS are static and
 * shared across the process. The test sets them before the load, and the @After resets them.
 */
package com.bradara.ucl.ui.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.rest.settings.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.localserver.LocalServer
import com.bradara.ucl.MainApplication
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings' content items that the more menu lists come from the splash's load: the items SettingsHelper
 * keeps are the valid ones (a type this model does not know, or a gaming hub without its web link, is dropped).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHelperStartTest {

    @After
    fun stopServer() {
        // Stops the server first, then empties both static slots, so a following test sees no
        // server address and no settings left from this load.
        LocalServer.stop()
        Api.server = null
        SettingsHelper.SETTINGS = null
    }

    @Test
    fun theSplashKeepsTheSettingsContentItems() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Api.server = LocalServer.start()
        // With SETTINGS emptied before the load, getContent below can only return what the
        // splash's load stored.
        SettingsHelper.SETTINGS = null

        // The view model is built directly, with no splash fragment, so this test drives its load
        // alone.
        val viewModel = SplashScreenFragmentViewModel(null, app, RSRepository(app))
        // Each round idles the main looper and then sleeps 20 ms so the server's answers can
        // arrive. The wait gives up after 20 seconds (at most about 20_000 / 20 = 1000 rounds),
        // and the assertTrue below then fails instead of hanging.
        val until = System.currentTimeMillis() + 20_000
        while (!viewModel.ready.value && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.ready.value)

        val content = SettingsHelper.getContent(app)
        assertEquals(
            listOf(
                CoreContent.Type.SPLASHSCREEN, CoreContent.Type.HOME, CoreContent.Type.MATCHES_DRAWS,
                CoreContent.Type.STANDINGS, CoreContent.Type.NEWS, CoreContent.Type.VIDEOS, CoreContent.Type.PHOTOS,
                CoreContent.Type.STATISTICS, CoreContent.Type.GAMING_HUB, CoreContent.Type.HISTORY,
                CoreContent.Type.PLAYERS, CoreContent.Type.HOSPITALITY, CoreContent.Type.MORE_MENU,
            ),
            content.map { it.getType() },
        )
        // single throws when the gaming hub item is missing or appears twice, so this line also
        // checks there is exactly one.
        val hub = content.single { it.type == CoreContent.Type.GAMING_HUB }
        assertEquals("Gaming Hub", hub.getTitle())
        assertEquals("/gaming-hub", hub.getWebLink())
    }
}
