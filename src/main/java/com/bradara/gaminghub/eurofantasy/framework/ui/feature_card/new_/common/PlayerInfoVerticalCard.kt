/*
 * Draws one vertical player card: a bordered rounded card holding a circular photo with an
 * optional captain badge, then the name and points in the caller's text styles. The card and photo
 * sizes scale with ratio's value; the badge, corners, border and paddings do not. isHighlighted
 * only switches the border colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * A top performer's card (ThreePlayerView): his photo (the captain's badge on it), name and points; its size grows
 * with ratio (36dp a unit) and a highlighted one has the interaction colour's border.
 */
@Composable
fun PlayerInfoVerticalCard(
    playerName: String,
    playerNameStyle: TextStyle,
    playerPoints: String,
    playerPointsStyle: TextStyle,
    playerImageUrl: String,
    ratio: Dp,
    isHighlighted: Boolean,
    isCaptain: Boolean
) {
    // ratio is used as a bare multiplier, its dp unit dropped; for example a ratio of 1.5.dp gives
    // a 72 by 96 dp card and a 42 dp photo.
    val unit = ratio.value
    Card(
        modifier = Modifier.size(width = (48 * unit).dp, height = (64 * unit).dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorResource(R.color.eurofantasy_card_vertical_bg),
        border = BorderStroke(1.dp, if (isHighlighted) Theme.colors.base.interaction else Theme.colors.neutral.ui01)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box has the photo's size, so the badge aligned to its bottom end sits on the
            // photo's corner rather than the card's.
            Box(modifier = Modifier.size((28 * unit).dp)) {
                // The square placeholder serves both while loading and when the URL fails or is
                // missing, through the safe painter.
                Image(
                    painter = rememberSafeAsyncImagePainter(
                        playerImageUrl,
                        painterResource(R.drawable.eurofantasy_ic_player_default_placeholder_square),
                        painterResource(R.drawable.eurofantasy_ic_player_default_placeholder_square)
                    ),
                    contentDescription = playerName,
                    modifier = Modifier.size((28 * unit).dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                // The badge stays 16 dp at any ratio, so on smaller cards it covers more of the
                // photo.
                if (isCaptain) {
                    Image(
                        painter = painterResource(R.drawable.eurofantasy_ic_captain),
                        contentDescription = "Captain",
                        modifier = Modifier.size(16.dp).align(Alignment.BottomEnd)
                    )
                }
            }
            // The name is cut to one line with an ellipsis so long names do not grow the
            // fixed-size card; the points line is also one line but is clipped without an
            // ellipsis.
            Text(playerName, style = playerNameStyle, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp, start = 4.dp, end = 4.dp))
            Text(playerPoints, style = playerPointsStyle, maxLines = 1)
        }
    }
}
