package com.bradara.gaminghub.molcore.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.delay

/** How long a message stays on the screen. */
private const val TOAST_DURATION_MS = 3_000L

/** The game's message over its screen: [toastState]'s text in a bar, gone after a few seconds or a tap ([onDismiss]). */
@Composable
fun MessageComposable(toastState: ToastState, onDismiss: () -> Unit) {
    LaunchedEffect(toastState) {
        delay(TOAST_DURATION_MS)
        onDismiss()
    }
    Box(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Theme.colors.elevation.elevation01, RoundedCornerShape(8.dp))
            .clickable { onDismiss() }
            .padding(16.dp)
    ) {
        Text(toastState.message, color = Theme.colors.neutral.text01)
    }
}
