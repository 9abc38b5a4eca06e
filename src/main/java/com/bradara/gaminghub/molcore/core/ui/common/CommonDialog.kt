/*
 * Shows a Compose Dialog holding a Surface, so callers switch it with a flag and set its
 * background, shape and size through the modifier.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

@Composable
fun CommonDialog(
    modifier: Modifier = Modifier,
    dismissOnBackPress: Boolean = true,
    color: Color = Color.White,
    shape: Shape = RectangleShape,
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // While visible is false nothing is composed, so the dialog and its content leave composition
    // and lose any state they remember.
    if (visible) {
        // Taps outside never dismiss, and platform default width is off, so the modifier alone
        // sets the width.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = false,
                securePolicy = SecureFlagPolicy.SecureOff,
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = modifier,
                shape = shape,
                color = color,
                content = content
            )
        }
    }
}
