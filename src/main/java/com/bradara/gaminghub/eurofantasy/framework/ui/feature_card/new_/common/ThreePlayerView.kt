/*
 * Lays out three players side by side in a centred row, with the middle one drawn larger and
 * highlighted between two equally styled outer cards. Each player is mapped into a
 * PlayerInfoVerticalCard: a missing display name becomes an empty string, points get a points
 * label, and the captain flag is true only when isCaptain equals 1. The left and right cards share
 * the same settings and differ only in which player they read. The preview feeds the same dummy
 * player into all three slots.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.withPointsLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.dummy
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Design-time preview only; it passes one shared dummy player to every slot.
 */
@Preview
@Composable
fun PreviewThreePlayerView() {
    ThreePlayerView(
        dummy,
        dummy,
        dummy
    )
}

@Composable
fun ThreePlayerView(leftPlayer: FCPlayer, middlePlayer: FCPlayer, rightPlayer: FCPlayer) {
    // The row fills all available space and centres the three cards both ways, so spare width is
    // split evenly on either side of the group.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Outer card: ratio 1.5.dp, not highlighted, and points in the smaller XSB style, all
        // matching the right-hand card.
        PlayerInfoVerticalCard(
            playerName = leftPlayer.displayName ?: "",
            playerNameStyle = Theme.typography.XS2.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
            playerPoints = leftPlayer.points.withPointsLabel(),
            playerPointsStyle = Theme.typography.XSB.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
            playerImageUrl = leftPlayer.playerImageUrl,
            ratio = 1.5.dp,
            isHighlighted = false,
            isCaptain = leftPlayer.isCaptain == 1
        )

        // A fixed 18.dp gap on each side of the middle card keeps the layout symmetric.
        Spacer(Modifier.width(18.dp))

        Box(contentAlignment = Alignment.Center) {
            // Centre card: ratio 2.dp against 1.5.dp for the outer cards, highlighted, and points
            // in the SB style instead of XSB, so it stands out.
            PlayerInfoVerticalCard(
                playerName = middlePlayer.displayName ?: "",
                playerNameStyle = Theme.typography.XS2.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
                playerPoints = middlePlayer.points.withPointsLabel(),
                playerPointsStyle = Theme.typography.SB.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
                playerImageUrl = middlePlayer.playerImageUrl,
                ratio = 2.dp,
                isHighlighted = true,
                isCaptain = middlePlayer.isCaptain == 1
            )
        }

        Spacer(Modifier.width(18.dp))

        // Mirrors the left card exactly, so a styling change on one outer card should be made on
        // both.
        PlayerInfoVerticalCard(
            playerName = rightPlayer.displayName ?: "",
            playerNameStyle = Theme.typography.XS2.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
            playerPoints = rightPlayer.points.withPointsLabel(),
            playerPointsStyle = Theme.typography.XSB.copy(color = DialogColors.textColor(), fontWeight = FontWeight.Bold),
            playerImageUrl = rightPlayer.playerImageUrl,
            ratio = 1.5.dp,
            isHighlighted = false,
            isCaptain = rightPlayer.isCaptain == 1
        )
    }
}
