package com.bradara.android.core.hilt

import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.themeForCompetitionPhase
import javax.inject.Inject

/**
 * The theme of one competition (and season, phase), as the screens of that competition show it.
 */
class CompetitionTheme(
    val theme: Theme,
) {

    /**
     * Makes the theme of a competition through the app's ThemeProvider.
     */
    class Factory @Inject constructor(
        private val themeProvider: ThemeProvider,
    ) {
        fun create(
            competitionId: String,
            seasonYear: String? = null,
            competitionPhase: ThemeCompetitionPhase? = null,
        ): CompetitionTheme = CompetitionTheme(
            themeProvider.themeForCompetitionPhase(competitionId, null, competitionPhase)
        )
    }
}
