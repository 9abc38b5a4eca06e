package com.bradara.android.core.api.settings

import com.bradara.android.core.api.eidos.EidosApiFactory
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A video's pre-roll, from the settings and editorial APIs of the local server. */
@RunWith(RobolectricTestRunner::class)
class PreRollConfigLocalServerTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun picksTheFirstMatchingBlockByPriority() {
        val context = RuntimeEnvironment.getApplication()
        val config = SettingsRepository.loadPreRollConfig(context, "cc").blockingGet()
        fun vastUrl(videoId: String, language: String) =
            PreRollConfigFilter(config, EidosApiFactory.with(context).loadVideoDetail(videoId).blockingGet().model.data).getVastUrl(language)

        assertEquals("/ads/preroll-highlights-de.xml", vastUrl("v1", "DE"))
        // no Italian URL: the English one
        assertEquals("/ads/preroll-highlights-en.xml", vastUrl("v1", "it"))
        // the interview block comes first and is switched off, so it hides the catch-all block
        assertNull(vastUrl("v3", "en"))
    }
}
