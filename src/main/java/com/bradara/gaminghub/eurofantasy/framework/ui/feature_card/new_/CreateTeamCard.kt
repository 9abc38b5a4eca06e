/*
 * Renders the create-team feature card: a cropped image above a title, a description and a button,
 * with an optional countdown chip. Each text is looked up in translations, with an English
 * fallback. The button key depends on isSquadIncomplete: ghCompleteSquad when true, ghPickyourTeam
 * otherwise. Tapping the card or its button both call the same onClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

@Composable
fun CreateTeamCard(
    card: FeatureCard.CreateTeam,
    onClick: () -> Unit = {}
) {

    // These strings are passed only as fallbacks to getTranslation, for when a key has no
    // translation.
    val iosTitle = "Fantasy Football"
    val iosSubTitle = "Who are you backing to light up the EURO?"
    val iosButtonText = if (card.isSquadIncomplete) {
        "Complete Squad"
    } else {
        "Create team"
    }

    val labelText = getTranslation("ghFantasyFootballTitle", iosTitle)
    val cardDescription =
        getTranslation("ghCreatTeamDescription", iosSubTitle)
    val createTeamCTALabel =
        if (card.isSquadIncomplete) {
            getTranslation("ghCompleteSquad", iosButtonText)
        } else getTranslation("ghPickyourTeam", iosButtonText)


    // Remembered so the chip survives recomposition; it starts null, so no chip shows until the
    // timer callback reports data.
    val chipContent = remember { mutableStateOf<ChipData?>(null) }

    // When showTimer is false the timer composable is not composed, and nothing updates
    // chipContent.
    if (card.showTimer) {
        // The pattern must match how deadlineTime is written, month first with 24-hour time, as in
        // the preview card.
        GetTimerChipDataUpdate(
            card.deadlineTime,
            "MM/dd/yyyy HH:mm:ss"
        ) {
            chipContent.value = it
        }
    }
    BaseFeatureCard(
        modifier = Modifier.wrapContentSize(),
        chipData = chipContent.value,
        onClick = {
            onClick()
        }
    ) {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 193dp height with Crop, so images of any aspect ratio fill the full width and
            // are trimmed.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    card.imageUrl,
                ),
                contentDescription = "Static image asset",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(193.dp)
                    .padding(top = 8.dp),
                contentScale = ContentScale.Crop
            )
            // The button forwards to the same onClick as the whole card.
            CardContent(
                modifier = Modifier.padding(horizontal = 20.dp),
                title = labelText,
                desc = cardDescription,
                buttonText = createTeamCTALabel
            ) { onClick() }
        }
    }
}

/**
 * Uses an empty image URL and enables the timer, so the preview exercises the chip path.
 */
@Preview
@Composable
fun PreviewCreateTeamCard() {
    CreateTeamCard(
        FeatureCard.CreateTeam(
            imageUrl = "",
            isSquadIncomplete = false,
            isReturningUser = false,
            deadlineTime = "12/14/2023 01:21:00",
            showTimer = true
        )
    )
}
