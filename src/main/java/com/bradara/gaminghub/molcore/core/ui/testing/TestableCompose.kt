/*
 * Wraps any composable content in ThemeProvider with UCLTheme, so Theme lookups resolve to those
 * fixed colours.
 */
package com.bradara.gaminghub.molcore.core.ui.testing

import androidx.compose.runtime.Composable

import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider

@Composable
fun TestableCompose(content: @Composable () -> Unit) {
    ThemeProvider(
        UCLTheme
    ) {
        content()
    }
}
