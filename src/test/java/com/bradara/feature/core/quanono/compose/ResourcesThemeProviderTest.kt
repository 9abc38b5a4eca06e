/*
 * Checks that setTheme with a list of tags makes those tags the current theme. They are also what
 * resolveOptional gives when no competition is named, while a named competition code still
 * resolves to its own tags.
 */
package com.bradara.feature.core.quanono.compose

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesThemeProviderTest {

    @Test
    fun aCompetitionSwitchMakesItsTagsTheCurrentTheme() {
        val provider = ResourcesThemeProvider(RuntimeEnvironment.getApplication())

        provider.setTheme(tags = listOf("euro_2024", "ntc"))

        // A theme asked for without a competition is the one of the competition switched to last.
        assertEquals(listOf("euro_2024", "ntc"), provider.getCompetitionParams().resolveOptional(null, null, null).tags)
        // The code "UEL" resolves to ["uel"], not to the tags set above.
        assertEquals(listOf("uel"), provider.getCompetitionParams().resolveOptional("UEL", null, null).tags)
        assertEquals(provider.resolve(ThemeParams(listOf("euro_2024", "ntc"))), provider.currentTheme())
    }
}
