package com.bradara.ucl

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.localserver.LocalServer
import com.bradara.ucl.helper.CompetitionHelper
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.helper.PhotoGalleryDetailProviderRouter
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import com.google.gson.JsonDeserializer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the start hands to the core library: the app's competition, its galleries, and the season from the server. */
@RunWith(RobolectricTestRunner::class)
class StartConfigurationTest {

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun theAppSetsItsCompetitionAndGalleries() {
        RuntimeEnvironment.getApplication() as MainApplication
        val configuration = UefaCoreConfiguration.get()

        assertEquals(CompetitionInfo.UCL, configuration.currentCompetition)
        assertArrayEquals(arrayOf("1"), configuration.competitionIdArray)
        assertTrue(configuration.photoGalleryDetailProvider is PhotoGalleryDetailProviderRouter)
        assertTrue(CompetitionHelper.isChampionsLeague())
    }

    @Test
    fun theSplashSetsTheActiveSeason() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Api.server = LocalServer.start()
        // The app's feed deserializer is not in the build yet; the REST clients' Gson needs one.
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
        UefaCoreConfiguration.get().currentSeason = null

        val viewModel = SplashScreenFragmentViewModel(null, app, RSRepository(app))
        val until = System.currentTimeMillis() + 20_000
        while (!viewModel.ready.value && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(viewModel.ready.value)
        assertEquals("2026", UefaCoreConfiguration.get().currentSeason)
    }
}
