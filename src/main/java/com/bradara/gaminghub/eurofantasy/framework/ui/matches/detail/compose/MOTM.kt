/*
 * Shows the player of the match centered in a full-width column: a round 64 dp picture, then his
 * name and the model's bottom label. Tapping anywhere in the column gives no ripple and reports
 * his id only when it is present.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel.ManOfTheMatch
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.gaminghub.uclfantasy.framework.helper.noRippleClickable

/**
 * The player of the match: his picture, name and label; a tap opens his points (his id).
 */
@Composable
fun MOTM(manOfTheMatch: ManOfTheMatch, playerClick: (String) -> Unit = {}) {
    // Everything shown below is read from this player. A null playerId makes the tap do nothing,
    // and a null name is shown as "-".
    val player = manOfTheMatch.player
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .noRippleClickable { player.playerId?.let(playerClick) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture is clipped to a circle. Its description is the player's name, so a null name
        // leaves the picture without one.
        Image(
            painter = rememberSafeAsyncImagePainter(model = player.playerImageUrl),
            contentDescription = player.playerName,
            modifier = Modifier.size(64.dp).clip(CircleShape)
        )
        // A fixed 8 dp gap separates the picture from the name.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = player.playerName ?: "-",
            color = Theme.colors.neutral.text01,
            style = Theme.typography.SB,
            textAlign = TextAlign.Center
        )
        // The bottom label is shown as given, in the dimmer text02 color and the smaller XSR
        // style.
        Text(
            text = manOfTheMatch.bottomLabel,
            color = Theme.colors.neutral.text02,
            style = Theme.typography.XSR,
            textAlign = TextAlign.Center
        )
    }
}
