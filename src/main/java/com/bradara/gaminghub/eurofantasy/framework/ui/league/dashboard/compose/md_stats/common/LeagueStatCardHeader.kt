/*
 * Draws the header row of a stat card. The title sits on the left. When showViewAll is true, a
 * compact "View all" text button sits at the row's end and calls viewAllClick when tapped. The
 * title colour comes from DialogColors.titleColor, and the button text uses DialogColors' action
 * style and colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

@Composable
fun LeagueStatCardHeader(
    title: String,
    showViewAll: Boolean = true,
    viewAllClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(16.dp),
    ) {
        // The title is the row's only weighted child, so it takes all the width left after the
        // button is measured, which pushes the button to the end. The 0.6 value changes nothing
        // while no other child has a weight.
        Text(
            text = title,
            modifier = Modifier.weight(0.6f),
            style = getTheme().typography.MB.copy(color = DialogColors.titleColor()),
        )
        if (showViewAll) {
            // The fixed 18dp height and zero content padding keep the button from being taller
            // than the text it holds, so the header row does not grow when the button is shown.
            TextButton(
                onClick = viewAllClick,
                modifier = Modifier.height(18.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = getTranslation("view_all", "View all"),
                    style = DialogColors.actionTextStyle().copy(
                        color = DialogColors.actionColor(),
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}
