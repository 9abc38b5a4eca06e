/*
 * Builds Settings with a content list and reads it back through getContent. The types helper maps
 * the kept entries to their types, so both order and count are compared. An entry whose enabled
 * flag is null is left out. A clubs entry with its legal text turned off stays.
 */
package com.bradara.ucl.rest.settings

import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.rest.settings.CoreContent
import com.bradara.ucl.rest.settings.model.Content
import com.bradara.ucl.rest.settings.model.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' content list, which the splash and the menus read, keeps the entries that are valid. */
@RunWith(RobolectricTestRunner::class)
class SettingsContentTest {

    /**
     * Each entry gets an English title taken from its type name, so only the flags vary between
     * cases.
     */
    private fun content(type: CoreContent.Type, enabled: Boolean?, legalTextEnabled: Boolean? = null) = Content().apply {
        this.type = type
        this.enabled = enabled
        this.title = mapOf(Language.EN to type.name)
        this.legalTextEnabled = legalTextEnabled
    }

    /**
     * The vararg lets each test pass any number of entries in the order it wants back.
     */
    private fun types(vararg content: Content) = Settings().apply { this.content = content.toList() }.getContent().map { it.type }

    @Test
    fun anEntryWithoutItsEnabledFlagIsLeftOut() {
        // The dropped statistics entry has null, not false, as its enabled flag.
        assertEquals(listOf(CoreContent.Type.HOME), types(content(CoreContent.Type.HOME, true), content(CoreContent.Type.STATISTICS, null)))
    }

    @Test
    fun aClubsEntryWithItsLegalTextOffStays() {
        assertEquals(listOf(CoreContent.Type.CLUBS), types(content(CoreContent.Type.CLUBS, true, legalTextEnabled = false)))
    }
}
