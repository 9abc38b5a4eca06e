package com.bradara.android.core.helper.language

import com.bradara.android.core.api.helpmodels.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which translation a name is shown in. */
class LanguageHelperTest {

    @Test
    fun takesThePreferredLanguageElseTheFirstTranslationGiven() {
        val names = linkedMapOf(Language.DE to "München", Language.EN to "Munich")

        assertEquals("Munich", LanguageHelper.getLocalized(names, Language.EN))
        assertEquals("München", LanguageHelper.getLocalized(names, Language.FR))
    }

    @Test
    fun noTranslationsNoName() {
        assertNull(LanguageHelper.getLocalized(emptyMap(), Language.EN))
        assertNull(LanguageHelper.getLocalized(null, Language.EN))
    }
}
