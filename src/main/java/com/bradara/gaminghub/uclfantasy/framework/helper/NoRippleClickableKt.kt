/*
 * Adds a Compose click handler that shows no ripple or other press indication, with its own
 * interaction source for each call site.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps the same source across recompositions at this call site.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        indication = null,  // no ripple
        interactionSource = interactionSource,
        onClick = { onClick() }
    )
}
