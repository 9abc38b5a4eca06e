/*
 * Draws a phase's name as a full-width heading, in the theme's MB type and light01 colour, with 12
 * dp above and below.
 */
package com.bradara.gaminghub.bracket.core.ui.bracket.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** A phase's name above its slots. */
@Composable
fun PhaseHeading(name: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so this full width and padding are added after its own
    // settings.
    Text(name, style = Theme.typography.MB, color = Theme.colors.base.light01, modifier = modifier.fillMaxWidth().padding(vertical = 12.dp))
}
