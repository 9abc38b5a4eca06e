/*
 * Draws the configured splash background and logo, with the progress wheel until the view model
 * reports initialization complete. It then calls onInitialized.
 */
package com.bradara.gaminghub.molcore.core.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel

/** The game's splash: its background and logo while the game starts; [onInitialized] once its config is in. */
@Composable
fun SplashScreen(viewModel: MainViewModel, onInitialized: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val drawables = LocalParams.current.drawables
    Box(Modifier.fillMaxSize()) {
        // A zero id means no image was configured; painterResource needs a real resource id.
        if (drawables.splashBg != 0) {
            Image(painterResource(drawables.splashBg), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // The logo keeps its own size, centered over the cropped background.
        if (drawables.splashLogo != 0) {
            Image(painterResource(drawables.splashLogo), null, Modifier.align(Alignment.Center))
        }
        // Placed last in the Box, so the wheel draws over the logo.
        LoadingScreen(isLoading = !state.initializationComplete)
    }
    // Keyed on the flag: the effect reruns when it flips, so onInitialized fires once on false to
    // true. It fires at once if the shared view model is already initialized.
    LaunchedEffect(state.initializationComplete) {
        if (state.initializationComplete) onInitialized()
    }
}
