/*
 * Shows a fully expanding Material 3 bottom sheet driven by the isOpen flag, animating it through
 * one shared sheet state. One effect mirrors the flag onto the sheet, another reports a hide back
 * through onDismissRequest, and the sheet stays composed until its hide animation ends.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.molcore.Black45
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommonStyleModalBottomSheet(
    isOpen: Boolean,
    onDismissRequest: () -> Unit,
    sheetContent: @Composable (Modifier) -> Unit,
    blinkoutContent: @Composable () -> Unit = {}
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Stays false until the sheet has been visible, so the hidden state at first composition never
    // triggers onDismissRequest.
    val wasShown = remember { mutableStateOf(false) }

    // Fires whenever the sheet settles hidden after having been shown, including swipe-down, so
    // onDismissRequest must tolerate calls while already closed.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.isVisible) {
            wasShown.value = true
        } else if (wasShown.value) {
            onDismissRequest()
        }
    }

    LaunchedEffect(isOpen) {
        if (isOpen) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Keeping the sheet composed while isVisible is still true lets the hide animation finish
    // after isOpen turns false.
    if (isOpen || sheetState.isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = Theme.colors.elevation.elevation02,
            scrimColor = Black45
        ) {
            sheetContent(Modifier.fillMaxWidth())
        }
    }

    // Composed on every pass whatever the sheet's state, outside the sheet itself.
    blinkoutContent()
}
