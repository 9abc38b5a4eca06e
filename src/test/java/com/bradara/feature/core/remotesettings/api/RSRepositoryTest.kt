/*
 * Loads the remote settings from the local server with RSRepository and looks up content items by
 * type and an optional competition id. A lookup before load gives null, and so does a type the
 * document lacks after load.
 */
package com.bradara.feature.core.remotesettings.api

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.localserver.LocalServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote settings, read from the local server's settings document. */
@RunWith(RobolectricTestRunner::class)
class RSRepositoryTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun readsTheContentItemsOfTheAppByTypeAndCompetition() {
        val repository = RSRepository(RuntimeEnvironment.getApplication())
        assertNull(repository.getContent(CoreContent.Type.GDPR))

        // load suspends, so runBlocking waits for the settings document before the lookups.
        runBlocking { repository.load("cc") }

        assertEquals("app-privacy-policy", repository.getContent(CoreContent.Type.GDPR, "1")?.privacyPolicyTag)
        // The splash screen item is found without a competition id.
        assertEquals(listOf("main"), repository.getContent(CoreContent.Type.SPLASHSCREEN)?.sponsors)
        // the onboarding item is for competition 1 only
        assertEquals(true, repository.getContent(CoreContent.Type.ONBOARDING, "1")?.enabled)
        assertNull(repository.getContent(CoreContent.Type.ONBOARDING, "2"))
        // A type that the document has no item for gives null.
        assertNull(repository.getContent(CoreContent.Type.TICKETING))
    }
}
