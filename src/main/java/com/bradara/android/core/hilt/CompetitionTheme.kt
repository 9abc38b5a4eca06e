package com.bradara.android.core.hilt

import androidx.annotation.DrawableRes
import com.bradara.android.core.R
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.quanono.compose.themeForCompetitionPhase
import javax.inject.Inject

/**
 * The theme of one competition (and season, phase), as the screens of that competition show it, with the images
 * of that theme.
 */
class CompetitionTheme(
    val theme: Theme,
    val resources: CoreUiResources,
) {

    /** The competition's logo in this theme. */
    val logo: Logo = Logo(resources)

    /** The images the theme's cards show in place of a picture (while it loads, or when it can't). */
    val images: Images = Images(R.drawable.placeholder)

    class Images(@DrawableRes val placeholderRes: Int)

    class Logo(private val resources: CoreUiResources) {
        /** The drawable of the logo (of the theme tags given, else of the competition's theme). */
        fun resolveResId(themeIdentifiers: List<String>?): Int = resources.getCompetitionLogoResId(themeIdentifiers)
    }

    /**
     * Makes the theme of a competition through the app's ThemeProvider.
     */
    class Factory @Inject constructor(
        private val themeProvider: ThemeProvider,
        private val resourcesProvider: UefaUiResourcesProvider,
    ) {
        fun create(
            competitionId: String,
            seasonYear: String? = null,
            competitionPhase: ThemeCompetitionPhase? = null,
        ): CompetitionTheme = CompetitionTheme(
            themeProvider.themeForCompetitionPhase(competitionId, seasonYear, competitionPhase),
            resourcesProvider.getResources(
                themeProvider.getCompetitionParams().resolve(competitionName = competitionId, phaseName = seasonYear, phase = competitionPhase).tags
            )
        )
    }
}
