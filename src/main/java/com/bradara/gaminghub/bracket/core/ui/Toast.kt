/*
 * Shows one short message at a time at the bottom of the game, coloured by its type, and clears it
 * after four seconds. ToastWrapper provides its ToastDispatcher through LocalToastDispatcher. A
 * new show replaces any message still on screen.
 */
package com.bradara.gaminghub.bracket.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.delay

/**
 * The type picks the toast's background: the theme's success, warning or error colour.
 */
enum class ToastType { Success, Warn, Error }

/** Shows a short message at the bottom of the game for a few seconds. */
class ToastDispatcher {
    var current by mutableStateOf<Pair<String, ToastType>?>(null)
        private set

    fun show(message: String, type: ToastType = ToastType.Success) {
        current = message to type
    }

    fun hide() {
        current = null
    }
}

/**
 * Code outside ToastWrapper gets a default dispatcher that no wrapper draws.
 */
val LocalToastDispatcher = staticCompositionLocalOf { ToastDispatcher() }

@Composable
fun ToastWrapper(content: @Composable () -> Unit) {
    val dispatcher = remember { ToastDispatcher() }
    CompositionLocalProvider(LocalToastDispatcher provides dispatcher) {
        Box(Modifier.fillMaxSize()) {
            content()
            dispatcher.current?.let { toast ->
                LaunchedEffect(toast) {
                    // The timer is keyed on the message and type pair. A different toast cancels
                    // the running timer and starts a fresh four seconds, so an old timer never
                    // hides a newer toast. Showing an equal pair again leaves the state unchanged.
                    // For example, showing "Saved" twice within four seconds still closes it four
                    // seconds after the first.
                    delay(4000)
                    dispatcher.hide()
                }
                val color = when (toast.second) {
                    ToastType.Success -> Theme.colors.support.success
                    ToastType.Warn -> Theme.colors.support.warning
                    ToastType.Error -> Theme.colors.support.error
                }
                // The outer 16 dp padding leaves a gap around the coloured box, and the inner 12
                // dp pads the text inside it.
                Text(toast.first, color = Color.White, style = Theme.typography.MR,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp).fillMaxWidth().background(color).padding(12.dp))
            }
        }
    }
}
