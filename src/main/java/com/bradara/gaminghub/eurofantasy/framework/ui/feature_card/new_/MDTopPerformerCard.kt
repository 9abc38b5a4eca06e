/*
 * Renders a matchday "top performers" feature card with translated headings, three players and a
 * play button, stacked in a centered column. The card's list must hold at least three players, and
 * the first of them is placed in the middle slot. Tapping the card and tapping the button both
 * call the same onClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.FeatureCardButton
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ThreePlayerView
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Player with empty strings and zero values, used by the preview below to fill all three slots.
 */
val dummy = FCPlayer("", "", 0, "", 0, 0, 0, 0, "", "", PlayerStatusEnum.UNKNOWN, 0, 0.0, 0, -1 , 0.0)

@Composable
fun MDTopPerformerCard(card: FeatureCard.TopPerformer, onClick: () -> Unit) {

    val topPerformer = card.topPerformer
    // Each player is keyed on the list, so all three are read again only when the list changes. A
    // list with fewer than three entries throws IndexOutOfBoundsException here.
    val player1 = remember(topPerformer) { card.topPerformer[0] }
    val player2 = remember(topPerformer) { card.topPerformer[1] }
    val player3 = remember(topPerformer) { card.topPerformer[2] }

    val cardTitle = getTranslation("ghFantasyFootballTitle", "Football Fantasy")
    // The translated template's {{matchday}} token is replaced with ftMdId. For example, ftMdId 5
    // with the fallback text gives "Matchday 5 top performers".
    val title = getTranslation("postNoTeamMsg", "Matchday {{matchday}} top performers")
        .replace("{{matchday}}", card.ftMdId.toString())
    val btnTitle = getTranslation("playFantasyBtn", "Play Fantasy")

    BaseFeatureCard (
        onClick = onClick
    ) {
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(20.dp))

            Text(
                text = cardTitle,
                color = Theme.colors.neutral.text01,
                textAlign = TextAlign.Center,
                style = Theme.typography.SM
            )

            Text(
                text = title,
                modifier = Modifier.padding(top = 4.dp),
                color = Theme.colors.neutral.text01,
                textAlign = TextAlign.Center,
                style = Theme.typography.LM
            )

            Spacer(modifier = Modifier.size(32.dp))

            // The first top performer is shown in the middle
            ThreePlayerView(player2, player1, player3)

            Spacer(modifier = Modifier.size(20.dp))

            // The button reuses the card's onClick, so a tap on either does the same thing.
            // Passing onClick::invoke wraps the lambda in a new function reference instead of
            // passing it directly.
            FeatureCardButton(
                label = btnTitle,
                onClick = onClick::invoke
            )

            Spacer(modifier = Modifier.size(32.dp))
        }
    }
}

@Preview
@Composable
fun PreviewMDTopPerformerCard() {
    // The preview uses matchday 1 and an empty click handler.
    MDTopPerformerCard(
        FeatureCard.TopPerformer(listOf(dummy, dummy, dummy), 1)
    ) {}
}
