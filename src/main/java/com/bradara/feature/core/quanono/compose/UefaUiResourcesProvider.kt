package com.bradara.feature.core.quanono.compose

import android.content.Context
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.theme.di.getCoreUiResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the CoreUiResources of a theme: those of the current theme, or of the given theme tags.
 */
@Singleton
class UefaUiResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val themeProvider: ThemeProvider,
) {
    /** The resources of the theme of [themeIdentifiers]; of the default theme without them. */
    fun getResources(themeIdentifiers: List<String> = themeProvider.getCompetitionParams().resolveOptional(null, null, null).tags): CoreUiResources =
        getCoreUiResources(context, themeIdentifiers)

    /** The resources of the theme of the competition [competitionName] (in its phase), or of the default theme. */
    fun forTheme(competitionName: String?, phaseName: String?, phase: ThemeCompetitionPhase?): CoreUiResources =
        getResources(themeProvider.getCompetitionParams().resolveOptional(competitionName, phaseName, phase).tags)

    fun getDefaultResources(): CoreUiResources =
        getResources(themeProvider.getCompetitionParams().resolveOptional(null, null, null).tags)
}
