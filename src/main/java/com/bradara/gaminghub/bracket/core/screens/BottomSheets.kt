/*
 * Keeps at most one pending bottom sheet in Compose state and draws it over the game's screens.
 * BottomSheetWrapper creates one BottomSheetDispatcher and hands it to everything inside through
 * LocalBottomSheetDispatcher. The wrapper recomposes whenever show or hide replaces current. It
 * draws a confirmation sheet only when the pending data is a ConfirmationData, whatever sheet
 * value came with it. Any other data, such as a PromptData, stays pending in current for code that
 * reads it itself.
 */
package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationData
import com.bradara.gaminghub.bracket.core.ui.ButtonSolid
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The game's bottom sheets. */
enum class BottomSheets { Confirmation, Prompt }

/** A sheet with its data, to show later. */
data class PendingBottomSheet(val sheet: BottomSheets, val data: Any?)

/** Shows one bottom sheet at a time over the screens. */
class BottomSheetDispatcher {
    /**
     * This is Compose state, so every composable that reads it redraws when it changes. Only show
     * and hide can write it, and a new show replaces any sheet still pending.
     */
    var current by mutableStateOf<PendingBottomSheet?>(null)
        private set

    fun show(sheet: BottomSheets, data: Any? = null) {
        current = PendingBottomSheet(sheet, data)
    }

    fun hide() {
        current = null
    }
}

/**
 * Code outside BottomSheetWrapper gets this default dispatcher, which no wrapper draws.
 */
val LocalBottomSheetDispatcher = staticCompositionLocalOf { BottomSheetDispatcher() }

@Composable
fun BottomSheetWrapper(content: @Composable () -> Unit) {
    // Remembered, so the same dispatcher and the sheet it holds survive recompositions of the
    // wrapper.
    val dispatcher = remember { BottomSheetDispatcher() }
    CompositionLocalProvider(LocalBottomSheetDispatcher provides dispatcher) {
        Box(Modifier.fillMaxSize()) {
            // The content comes first, so the dim layer and the sheet, drawn later in the Box, sit
            // above it.
            content()
            (dispatcher.current?.data as? ConfirmationData)?.let { data ->
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable { dispatcher.hide() }) {
                    Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Theme.colors.background).padding(20.dp)) {
                        Text(stringResource(data.title), style = Theme.typography.MB, color = Theme.colors.base.light01)
                        Text(stringResource(data.text), style = Theme.typography.MR, color = Theme.colors.base.light01,
                            modifier = Modifier.padding(vertical = 12.dp))
                        // The sheet is hidden before the action runs. An action that shows another
                        // sheet then keeps it, instead of having it cleared straight after.
                        ButtonSolid(data.confirmButton, onClick = {
                            dispatcher.hide()
                            data.action()
                        })
                        TextButton(onClick = { dispatcher.hide() }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(data.cancelButton))
                        }
                    }
                }
            }
        }
    }
}
