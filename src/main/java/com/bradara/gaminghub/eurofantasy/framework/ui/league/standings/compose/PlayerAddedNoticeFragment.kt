/*
 * Draws a full-width row on an elevated background that shows the new-joinee message text. The row
 * and the trailing arrow button both call the same viewAddedManagerClick callback, and both depend
 * on the same count check, so a single joinee gets a plain message with no tap target.
 * PreviewAddedNotice renders the card with a count of 3, which shows the arrow.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Card announcing newly joined managers; it opens the list of them when more than one joined.
 */
@Composable
fun NewJoineeMessageCard(
    newJoineeMessageCardData: NewJoineeMessageCardData,
    viewAddedManagerClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().then(Modifier.background(theme.colors.elevation.elevation01))
        .then(
            if (newJoineeMessageCardData.totNewJoineeCount > 1) Modifier.clickable {
                viewAddedManagerClick()
            } else Modifier
        )
        , verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = newJoineeMessageCardData.message,
            style = theme.typography.SR.copy(theme.colors.neutral.text01),
            modifier = Modifier.weight(1f).padding(start = 16.dp, top =12.dp, end = 16.dp, bottom = 12.dp)
        )
        // This uses the same threshold as the row's clickable, so the arrow appears exactly when
        // the row itself is tappable.
        if (newJoineeMessageCardData.totNewJoineeCount > 1) {
            ActionIconButton(
                Modifier.weight(0.1f).size(24.dp).padding(end = 8.dp),
                Icons.Default.KeyboardArrowRight,
                colorResource(id = R.color.eurofantasy_fantasy_ui04),
            ) {
                viewAddedManagerClick()
            }
        }
    }

}

@Composable
@Preview
fun PreviewAddedNotice() {
    NewJoineeMessageCard(NewJoineeMessageCardData(
        message = "Testing",
        totNewJoineeCount = 3
    ), viewAddedManagerClick = {})
}
