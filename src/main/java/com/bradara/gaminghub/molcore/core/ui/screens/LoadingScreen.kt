/*
 * Shows a centered progress wheel that fills its parent while loading.
 */
package com.bradara.gaminghub.molcore.core.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** A progress wheel over the screen while [isLoading]; nothing otherwise. */
@Composable
fun LoadingScreen(isLoading: Boolean) {
    // When false nothing is composed, so the wheel takes no space.
    if (isLoading) {
        // Filling the parent and centering puts the wheel mid-screen.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Theme.colors.neutral.ui01)
        }
    }
}
