/*
 * Gates click actions on the tracker's shared online flag, read once per call; when it is false
 * the action is silently dropped while the element stays clickable.
 */
package com.bradara.gaminghub.molcore.core.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun safeInternetAction(action: () -> Unit) {
    val isOnline = NetworkStatusTracker.isInternetAvailable.value
    if (isOnline) action()
}

@Composable
fun Modifier.safeInternetClick(action: () -> Unit): Modifier {
    return this.clickable(
        onClick = { safeInternetAction(action) },
        enabled = true
    )
}
