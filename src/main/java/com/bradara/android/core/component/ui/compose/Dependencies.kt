package com.bradara.android.core.component.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider

/**
 * What a screen's composables take from the screen that hosts them: its themes, their resources and the competitions'
 * themes, and the app's navigation actions.
 */
class Dependencies(
    val themeProvider: ThemeProvider,
    val uiResources: UefaUiResourcesProvider,
    val competitionThemeFactory: CompetitionTheme.Factory,
    val globalNavigationActions: GlobalNavigationActions
)

/** The app-wide navigation actions that composables are handed (none of them is called yet). */
object GlobalNavigationActions

/** The dependencies of the composables inside [ProvideDependencies]. */
val LocalDependencies = staticCompositionLocalOf<Dependencies> { error("No Dependencies provided") }

/** Hands [dependencies] to the composables of [content]. */
@Composable
fun ProvideDependencies(dependencies: Dependencies, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDependencies provides dependencies, content = content)
}
