/*
 * Shows a centred column with the core library's loading-failed text and a retry button. It keeps
 * no state, so what a retry does rests wholly on the caller's onRetry.
 */
package com.bradara.feature.common.components.paneka.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bradara.android.core.R
import com.bradara.feature.core.quanono.compose.UefaTheme

/** The error view of a screen that failed to load: the message and a retry button that calls [onRetry]. */
@Composable
fun PkAppError(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // Filling the width lets the horizontal centring place both the text and the button in the
    // middle, inset by the theme's medium spacing on every side.
    Column(modifier.fillMaxWidth().padding(UefaTheme.dimensions.spacing.medium), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.core_lib_loading_failed), color = UefaTheme.colors.text.primary)
        Button(onClick = onRetry) { Text(stringResource(R.string.core_lib_retry)) }
    }
}
