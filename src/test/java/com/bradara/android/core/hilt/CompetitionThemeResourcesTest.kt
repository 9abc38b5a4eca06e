package com.bradara.android.core.hilt

import com.bradara.feature.core.quanono.compose.ResourcesThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.ucl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A competition's theme resources are the app's resources named with the theme tag as prefix.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionThemeResourcesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val themeProvider = ResourcesThemeProvider(app)

    @Test
    fun aCompetitionsThemeGetsItsTaggedPlaceholders() {
        val theme = CompetitionTheme.Factory(themeProvider, UefaUiResourcesProvider(app, themeProvider)).create("UCL")

        assertEquals(R.drawable.ucl_club_logo_placeholder, theme.theme.images.placeholders.clubLogo)
        assertEquals(0, CompetitionTheme.Factory(themeProvider, UefaUiResourcesProvider(app, themeProvider)).create("XYZ").theme.images.placeholders.clubLogo)
    }

    @Test
    fun uiResourcesFallBackAsTheirRulesSay() {
        // The first tag that has a resource wins.
        val resources = UefaUiResourcesProvider(app, themeProvider).getResources(listOf("uecl", "ucl"))

        assertEquals(R.drawable.ucl_competition_logo, resources.getCompetitionLogoResId(null))
        // No info panel logo: the competition logo stands in.
        assertEquals(R.drawable.ucl_competition_logo, resources.getInfoPanelLogoResId())
        // A missing drawable falls back to the default background, a nullable one is null.
        assertEquals(R.drawable.ucl_default_background, resources.potmCardBackground)
        assertNull(resources.ticketing_stadium)
    }

    @Test
    fun defaultResourcesFollowTheCurrentTheme() {
        val provider = UefaUiResourcesProvider(app, themeProvider)
        assertEquals(0, provider.getDefaultResources().getCompetitionLogoResId(null))

        themeProvider.setTheme(listOf("ucl"))

        assertEquals(R.drawable.ucl_competition_logo, provider.getDefaultResources().getCompetitionLogoResId(null))
    }
}
