/*
 * Draws a tappable card that invites the player to challenge friends, with two translated lines of
 * text on the left and an image from the theme on the right. Its colors, padding, spacing and
 * image size all change depending on which game CoreModule reports. The image comes from
 * LocalParams drawables, so the card reads that composition local every time it is composed.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.OverviewInviteYourFriend
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun InviteFriendCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(14.dp)
    // The UWCL game uses a fixed card color, and every other game uses the theme's first elevation
    // color.
    val backgroundColor = if (CoreModule.isUWCLGame())
        Color(0xFF0C2159)
    else Theme.colors.elevation.elevation01

    // The clip comes before clickable, so the touch ripple stays inside the rounded 14dp corners.
    // The network flag is read when the card is tapped, not when it is composed.
    Card(
        modifier = modifier
            .fillMaxSize()
            .clip(shape)
            // Clicks are ignored while offline
            .clickable { if (NetworkStatusTracker.isInternetAvailable.value) onClick() },
        shape = shape,
        backgroundColor = backgroundColor
    ) {
        // For Weuro games, the padding moves from the row to the text column. The image then
        // touches the card's edges while the text keeps a 16dp inset. Other games pad the whole
        // row by 16dp.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (CoreModule.isWeuroGame()) 0.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left over after the fixed-size image box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(if (CoreModule.isWeuroGame()) 16.dp else 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = getTranslation("share_card_message", "Challenge your friends on Quiz Arena!"),
                    style = Theme.typography.MB.copy(color = Theme.colors.neutral.text01),
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = getTranslation("share_card_invite_friends", "Invite friends"),
                    style = Theme.typography.SM.copy(color = Theme.colors.neutral.text02)
                )
            }

            // The 12dp gap is left out for Weuro because the column's own 16dp padding already
            // separates the text from the image.
            if (!CoreModule.isWeuroGame())
                Spacer(modifier = Modifier.width(12.dp))

            // For example, a Weuro card reserves a 110dp square for the image, while any other
            // game reserves 72dp.
            val imageSize = if (CoreModule.isWeuroGame()) 110.dp else 72.dp

            Box(
                modifier = Modifier
                    .size(imageSize)
                    .align(Alignment.CenterVertically)
            ) {
                // Only the ImageBackground and ImageIcon variants draw an image. Any other
                // landingShareIcon value leaves the box empty but still the same size.
                val themeIcon = LocalParams.current.drawables.landingShareIcon

                (themeIcon as? OverviewInviteYourFriend.ImageBackground)?.let { icon ->
                    Image(
                        painter = painterResource(icon.drawableResId),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }

                (themeIcon as? OverviewInviteYourFriend.ImageIcon)?.let { icon ->
                    Image(
                        painter = painterResource(icon.drawableResId),
                        contentDescription = "",
                        modifier = Modifier.size(imageSize),
                        contentScale = ContentScale.Fit
                    )
                }

            }
        }
    }
}

/**
 * The preview uses the default arguments, so tapping it does nothing.
 */
@Composable
@Preview
fun ItemCardSharePreview() {
    TestableCompose {
        InviteFriendCard()
    }
}
