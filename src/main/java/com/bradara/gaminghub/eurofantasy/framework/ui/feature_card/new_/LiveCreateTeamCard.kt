/*
 * Shows a feature card that invites the user to create or complete a fantasy football team.
 * LiveCreateTeamCard looks up its translated texts and picks a status chip: either a fixed LIVE
 * chip or a countdown that GetTimerChipDataUpdate supplies. It passes that chip to
 * BaseFeatureCard, whose body shows the card image above CardContent. Tapping the card and
 * pressing the button both call the same onClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.BaseFeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.CardContent
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.ChipData
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.GetTimerChipDataUpdate
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun LiveCreateTeamCard(
    card: FeatureCard.LiveCreateTeam,
    onClick: () -> Unit = {},
) {
    val title = getTranslation("ghFantasyFootballTitle", "Football Fantasy")
    val desc = getTranslation("competeForFuture", "You can still score points for this matchday!")
    // The button text depends only on isSquadIncomplete: true gives the "Complete Squad" text,
    // false gives "Create team".
    val buttonText = when {
        card.isSquadIncomplete -> getTranslation("ghCompleteSquad", "Complete Squad")
        else -> {
            getTranslation(
                "ghPickyourTeam",
                "Create team"
            )
        }
    }
    val liveText = getTranslation("ghLive", "LIVE")
    val showLiveTag = card.showLiveTag
    // chipData is remembered Compose state, so values set from the timer callback survive
    // recomposition and cause a redraw. It starts as null until one of the branches below assigns
    // it.
    var chipData by remember { mutableStateOf<ChipData?>(null) }
    // When live, the chip is a fixed LIVE label in white on the support05 colour. Otherwise the
    // deadline string is passed with the "MM/dd/yyyy HH:mm:ss" pattern, and each ChipData the
    // timer sends is stored through the lambda.
    if (card.showLiveTag) {
        chipData = ChipData(
            chipLabel = liveText,
            labelColor = Theme.colors.neutral.white,
            chipColor = Theme.colors.support.support05
        )
    } else {
        // Countdown chip until the deadline
        GetTimerChipDataUpdate(
            card.deadlineTime,
            "MM/dd/yyyy HH:mm:ss"
        ) { chipData = it }
    }

    BaseFeatureCard(
        chipData = chipData,
        onClick = { onClick() }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberSafeAsyncImagePainter(card.imageUrl),
                contentDescription = "Static image asset",
                modifier = Modifier
                    .padding(top = if (showLiveTag) 8.dp else 0.dp)
                    .height(195.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )

            CardContent(
                modifier = Modifier.padding(horizontal = 20.dp),
                title = title,
                desc = desc,
                buttonText = buttonText,
                buttonClick = { onClick() }
            )
        }
    }
}

/**
 * With showLiveTag false, this preview renders the countdown branch and the "Create team" button.
 */
@Preview
@Composable
fun PreviewLiveCreateTeamCard() {
    LiveCreateTeamCard(
        card = FeatureCard.LiveCreateTeam(
            imageUrl = "",
            showLiveTag = false,
            isReturningUser = false,
            isSquadIncomplete = false,
            deadlineTime = "veri",
        )
    )
}
