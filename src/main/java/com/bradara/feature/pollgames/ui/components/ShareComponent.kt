/*
 * Draws a 48dp circular share button: a 30%-opaque overlay-coloured disc with a 24dp
 * primary-tinted icon centred in it. onShareClicked is called on each tap.
 */
package com.bradara.feature.pollgames.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.drawable.drawablePainter
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun ShareComponent(
    onShareClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(UefaTheme.colors.content.overlay.copy(alpha = 0.3f))
            .clickable {
                onShareClicked()
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = drawablePainter(com.bradara.feature.pollgames.R.drawable.ic_poll_share),
            tint = UefaTheme.colors.content.primary,
            modifier = Modifier.size(24.dp),
            contentDescription = "Share",
        )
    }
}
