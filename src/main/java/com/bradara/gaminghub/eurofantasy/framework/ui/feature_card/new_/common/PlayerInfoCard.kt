/*
 * Shows one player as a fixed 142dp rounded card, with a circular 80dp photo loaded from a URL,
 * the name below it, and optional small badges laid over the photo's corners. The two flags are
 * checked separately, so both badges can appear at once: the captain badge at bottom-right and the
 * substituted-out badge at top-right. The border uses the interaction colour resource unless the
 * caller passes another colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun PlayerInfoCard(
    name: String,
    imageUrl :String,
    showCaptainIcon: Boolean,
    showSubsOutIcon: Boolean,
    borderColor: Color = colorResource(R.color.eurofantasy_interaction),
) {
    Card(
        modifier = Modifier.size(142.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = colorResource(R.color.eurofantasy_card_vertical_bg),
        border = BorderStroke(1.5.dp, borderColor)
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box is the same size as the photo, so the badges align to the photo's corners
            // and not to the card's corners.
            Box(modifier = Modifier.size(80.dp)) {
                Image(
                    painter = rememberSafeAsyncImagePainter(
                        imageUrl,
                        painterResource(id = R.drawable.eurofantasy_ic_player_default_placeholder_square),
                        painterResource(id = R.drawable.eurofantasy_ic_player_default_placeholder_square)
                    ),
                    contentDescription = "Player image",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                // Captain icon
                if (showCaptainIcon) {
                    // Children inside a Box are drawn in order, so this badge is painted on top of
                    // the photo.
                    Image(
                        painter = painterResource(id = R.drawable.eurofantasy_ic_captain),
                        contentDescription = "Captain",
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
                if (showSubsOutIcon) {
                    Image(
                        painter = painterResource(id = R.drawable.eurofantasy_ic_sub_out),
                        contentDescription = "Substituted out",
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                    )

                }
            }

            // This gap separates the photo block from the name inside the centred column.
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = name,
                color = Theme.colors.neutral.text01,
                style = Theme.typography.SM
            )
        }
    }
}
