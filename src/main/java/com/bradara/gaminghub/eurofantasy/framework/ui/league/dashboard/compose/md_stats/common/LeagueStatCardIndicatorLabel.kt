/*
 * Draws a small stat label, optionally led by a coloured dot, with 16dp of space above it and 20dp
 * below. The caller's modifier applies only to the outer column, while the inner row always spans
 * the full width.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

@Composable
fun LeagueStatCardIndicatorLabel(modifier: Modifier = Modifier, color: Int?, label: String) {
    Column(
        modifier,
    ) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // color is a color resource id; the dot is only drawn when one is given
            color?.let {
                Spacer(
                    Modifier
                        .size(4.dp)
                        .background(
                            colorResource(it),
                            CircleShape
                        )
                )
                // This gap sits inside the let together with the dot, so with a null color the
                // label starts flush at the left edge with no gap.
                Spacer(Modifier.width(4.dp))
            }
            Text(
                label,
                style = getTheme().typography.XSR.copy(color = DialogColors.labelColor())
            )
        }
        // The bottom space is 4dp larger than the top space, so the label is not vertically
        // centred within its block.
        Spacer(Modifier.height(20.dp))
    }
}
