/*
 * Keeps the current theme and theme config in static composition locals. A ThemeProvider installs
 * them for its content, and the Theme object reads them from inside composables. Where no provider
 * is above, the defaults CoreTheme() and ThemeConfig() apply.
 */
package com.bradara.gaminghub.ui.shared.theme.core.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Sizes
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.Typography
import com.bradara.gaminghub.ui.shared.theme.core.Theme as CoreTheme

val LocalTheme = staticCompositionLocalOf { CoreTheme() }
val LocalThemeConfig = staticCompositionLocalOf { ThemeConfig() }

/** The theme provided by the nearest [ThemeProvider]. */
object Theme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalTheme.current.colors

    val typography: Typography
        /**
         * A Typography without its own font family gets the theme's fontFamily; an explicit family
         * is kept.
         */
        @Composable @ReadOnlyComposable get() = LocalTheme.current.typography.let {
            if (it.fontFamily == null) it.copy(fontFamily = LocalTheme.current.fontFamily) else it
        }

    val sizes: Sizes
        @Composable @ReadOnlyComposable get() = LocalTheme.current.sizes
}

@Composable
fun ThemeProvider(theme: CoreTheme, content: @Composable () -> Unit) {
    // Sets only the theme, so LocalThemeConfig keeps whatever an outer provider set, or its
    // default.
    CompositionLocalProvider(LocalTheme provides theme, content = content)
}

@Composable
fun ThemeProvider(config: ThemeConfig, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalThemeConfig provides config,
        LocalTheme provides config.theme,
        content = content,
    )
}
