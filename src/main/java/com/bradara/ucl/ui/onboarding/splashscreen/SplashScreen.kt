/*
 * Draws the splash: the app's name in the headline style, centred on a full-screen splash
 * background. SplashScreenFragment shows it until the view model's ready flag turns true.
 */
package com.bradara.ucl.ui.onboarding.splashscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.bradara.ucl.R

/** The splash: the app's name while [viewModel] loads what the start needs. */
@Composable
fun SplashScreen(viewModel: SplashScreenFragmentViewModel) {
    Box(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.splash_background)),
        contentAlignment = Alignment.Center,
    ) {
        // The only content is the app name resource; no loading indicator is drawn.
        Text(
            text = stringResource(R.string.app_name),
            color = colorResource(R.color.splash_text),
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}
