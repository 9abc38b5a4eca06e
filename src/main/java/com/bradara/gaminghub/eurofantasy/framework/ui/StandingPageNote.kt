/*
 * Shows a note as a full-width text box on a rounded, slightly elevated background in the small
 * secondary text style.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/** A note over a league's standings (e.g. that they wait for the day's points). */
@Composable
fun StandingPageNote(modifier: Modifier = Modifier, note: String) {
    // Background comes before padding in the chain, so the 12dp padding sits inside the rounded
    // box and the text is inset from its edges.
    Text(
        text = note,
        modifier = modifier
            .fillMaxWidth()
            .background(theme.colors.elevation.elevation01, RoundedCornerShape(10.dp))
            .padding(12.dp),
        style = theme.typography.XSR.copy(color = DialogColors.secondaryTextColor())
    )
}
