/*
 * Shows one onboarding hint at a time as a dimmed layer over the game's screens. OverlayWrapper
 * makes an OverlayDispatcher and provides it through LocalOverlayDispatcher. Once show has set
 * current, the wrapper draws the hint's text over the content. A tap anywhere on the layer calls
 * hide.
 */
package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.screens.overlays.OnBoardingOverlayData
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The game's hints over its screens. */
enum class Overlays { OnBoardingOverlay, OnBoardingSwiping }

/** Shows one hint at a time; a tap anywhere closes it. */
class OverlayDispatcher {
    /**
     * Holds the overlay id together with its data. Only show and hide change it, and as Compose
     * state each change redraws the wrapper.
     */
    var current by mutableStateOf<Pair<Overlays, Any?>?>(null)
        private set

    fun show(id: Overlays, data: Any? = null) {
        current = id to data
    }

    fun hide() {
        current = null
    }
}

/**
 * Code outside OverlayWrapper gets a default dispatcher that no wrapper draws.
 */
val LocalOverlayDispatcher = staticCompositionLocalOf { OverlayDispatcher() }

@Composable
fun OverlayWrapper(content: @Composable (Modifier) -> Unit) {
    val dispatcher = remember { OverlayDispatcher() }
    CompositionLocalProvider(LocalOverlayDispatcher provides dispatcher) {
        Box(Modifier.fillMaxSize()) {
            content(Modifier.fillMaxSize())
            // The data decides what is drawn. An OnBoardingOverlayData supplies the text and its
            // position; any other data gets the swiping text, 120 dp from the top.
            dispatcher.current?.let { (id, data) ->
                val hint = data as? OnBoardingOverlayData
                // The text starts height dp below the item's top, measured in the root. For
                // example, an item at y 300 px on density 2 with height 48 places it at 150 + 48 =
                // 198 dp.
                val top = hint?.let { with(LocalDensity.current) { it.coordinates.positionInRoot().y.toDp() + it.height.dp } } ?: 120.dp
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).clickable { dispatcher.hide() }) {
                    Text(
                        stringResource(hint?.text ?: R.string.gh_bracket_onboarding_swiping),
                        color = Color.White,
                        style = Theme.typography.MR,
                        modifier = Modifier.align(Alignment.TopCenter).offset(y = top).fillMaxWidth().padding(20.dp),
                    )
                }
            }
        }
    }
}
