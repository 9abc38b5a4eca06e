/*
 * Keeps a lifecycle observer attached to a Lifecycle while the calling composable stays in
 * composition.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

@Composable
fun <viewModel : LifecycleObserver> viewModel.observeLifecycleEvents(lifecycle: Lifecycle) {
    // A new lifecycle first detaches the observer from the old one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@observeLifecycleEvents)
        onDispose { lifecycle.removeObserver(this@observeLifecycleEvents) }
    }
}
