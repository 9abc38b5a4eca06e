/*
 * Sets the JVM default locale and checks LanguageHelper's language, code, banner name and locale,
 * and how getLocalized falls back. deviceLocale is captured when the test instance is built and
 * restored after each test, because Locale.setDefault changes state for the whole JVM.
 */
package com.bradara.android.core.helper.language

import com.bradara.android.core.api.helpmodels.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

/** The app's language follows the device locale; unknown languages fall back to English. */
class LanguageHelperTest {

    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun codesFollowTheLocaleAndFallBackToEnglish() {
        Locale.setDefault(Locale("pt", "BR"))
        assertEquals(Language.PT, LanguageHelper.getCurrentLanguage())
        // Brazilian Portuguese maps to PT, whose code is "pt-PT": the country comes from the
        // language, not from the device.
        assertEquals("pt-PT", LanguageHelper.getLanguageAndCountryCode())
        assertEquals("portuguese", LanguageHelper.getBannerLanguage())

        Locale.setDefault(Locale("nl", "NL"))
        // Dutch is not supported, so every value falls back to English.
        assertEquals("en-GB", LanguageHelper.getLanguageAndCountryCode())
        assertEquals("english", LanguageHelper.getBannerLanguage())
        assertEquals(Locale("en"), LanguageHelper.getLocale())
    }

    @Test
    fun localizedValueFallsBackToTheMapsEntry() {
        // DE is missing, so the map's only value "Bonjour" comes back. An empty or null map gives
        // null.
        assertEquals("Bonjour", LanguageHelper.getLocalized(mapOf(Language.FR to "Bonjour"), Language.DE))
        assertEquals("Hallo", LanguageHelper.getLocalized(mapOf(Language.FR to "Bonjour", Language.DE to "Hallo"), Language.DE))
        assertNull(LanguageHelper.getLocalized(emptyMap(), Language.DE))
        assertNull(LanguageHelper.getLocalized(null, Language.DE))
    }
}
