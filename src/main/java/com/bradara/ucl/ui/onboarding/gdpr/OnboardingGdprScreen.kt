/*
 * Draws the consent step full-screen on the splash background colour: a title, an explanatory text
 * and an accept button. The three are centred vertically, with 16dp between them and 24dp of
 * padding. The screen keeps no state of its own; the button hands every click to the view model's
 * onAcceptClicked.
 */
package com.bradara.ucl.ui.onboarding.gdpr

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.ucl.R

/** The consent step: what the consent is for, and the button that opens the consent manager. */
@Composable
fun OnboardingGdprScreen(viewModel: OnboardingGdprViewModel) {
    // Arrangement.spacedBy with CenterVertically both spaces the children and centres the group
    // when it is shorter than the screen.
    Column(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.splash_background)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.onboarding_gdpr_title),
            color = colorResource(R.color.splash_text),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(text = stringResource(R.string.onboarding_gdpr_text), color = colorResource(R.color.splash_text))
        // Each click launches onAcceptClicked anew, so repeated clicks each open the consent
        // manager again.
        Button(onClick = viewModel::onAcceptClicked) {
            Text(text = stringResource(R.string.onboarding_gdpr_accept))
        }
    }
}
