/*
 * Renders the member count line under the dashboard header. It combines uiState.memberNotation
 * with a translated singular or plural word, in the dialog text colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.theme

internal class LeagueDashboardSubtitle(private val uiState: LeagueDashboardUiState) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Only members == 1 picks "lgMember"; 0 or 2 pick "lgMembers". The 40-pixel upward
        // translation moves only the drawn text, so layout space is unchanged.
        Text(
            text = "${uiState.memberNotation} " +
                if (uiState.members == 1) getTranslation("lgMember", "member") else getTranslation("lgMembers", "members"),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .graphicsLayer { translationY = -40f },
            style = theme.typography.MM.copy(
                color = DialogColors.textColor()
            )
        )
    }
}
