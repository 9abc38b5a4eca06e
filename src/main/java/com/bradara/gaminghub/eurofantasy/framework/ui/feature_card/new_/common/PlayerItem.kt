/*
 * Draws a player as a 72 dp wide column: a 54 dp jersey image with the captain badge at its
 * bottom-right corner when isCaptain, the name in the theme's neutral text colour, and a
 * pill-shaped label whose text and background colours come from the caller.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * A player in a feature card's row: his jersey (the captain's badge on it), his name and a label under it (his live
 * points, or his status) on the label's colour.
 */
@Composable
fun PlayerItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    name: String,
    points: String,
    labelBackgroundColor: Color,
    labelColor: Color,
    isCaptain: Boolean
) {
    // The fixed width keeps items in a row evenly sized; names longer than it are ellipsized
    // below.
    Column(modifier = modifier.width(72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.size(54.dp)) {
            // Both the placeholder and error slots get the same square image, so a loading,
            // failing or missing URL all show it.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    imageUrl,
                    painterResource(R.drawable.eurofantasy_ic_player_default_placeholder_square),
                    painterResource(R.drawable.eurofantasy_ic_player_default_placeholder_square)
                ),
                contentDescription = name,
                modifier = Modifier.size(54.dp)
            )
            if (isCaptain) {
                Image(
                    painter = painterResource(R.drawable.eurofantasy_ic_captain),
                    contentDescription = "Captain",
                    modifier = Modifier.size(16.dp).align(Alignment.BottomEnd)
                )
            }
        }
        Text(
            text = name,
            color = Theme.colors.neutral.text01,
            style = Theme.typography.XSM,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 4.dp)
        )
        // Padding comes both before and after the background: the first 2 dp is a gap above the
        // pill, outside the colour, and the second is the inner space around the text, inside it.
        Text(
            text = points,
            color = labelColor,
            style = Theme.typography.XSB,
            maxLines = 1,
            modifier = Modifier
                .padding(top = 2.dp)
                .background(labelBackgroundColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }
}
