/*
 * Builds the feature card shown once squads are announced: a cropped header image loaded from the
 * card's image URL sits above a translated title, a two-line description and a button. Both the
 * card surface and its button call the same onClick, so either tap leads to the same action.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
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

/**
 * Design-time preview only; onClick keeps its empty default here, so taps do nothing.
 */
@Preview
@Composable
fun PreviewSquadAnnouncedCard() {
    SquadAnnouncedCard(FeatureCard.FinalCard(0, ""))
}

@Composable
fun SquadAnnouncedCard(card: FeatureCard.FinalCard, onClick: () -> Unit = {}) {

    val title = getTranslation("ghFantasyFootballTitle", "Football Fantasy")

    // Two translated sentences joined by a newline, so with the defaults the text reads "Squads
    // have been announced!" with "Is your team ready?" on the next line.
    val desc = getTranslation("ghAllSquadsAreIn", "Squads have been announced!") + "\n" + getTranslation("ghIsUrTeamReady", "Is your team ready?")

    val btn = getTranslation("ghViewTeam", "View team")

    // The card as a whole is clickable with onClick, and the same lambda is given to the button
    // below.
    BaseFeatureCard(
        modifier = Modifier.wrapContentHeight(),
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.Crop scales the image to fill its 193dp-high box, keeping its aspect
            // ratio and trimming whatever spills over.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    model = card.imageUrl
                ),
                contentDescription = "Static image asset",
                modifier = Modifier
                    .fillMaxSize()
                    .height(193.dp),
                contentScale = ContentScale.Crop
            )
            // The button reuses onClick, so tapping it acts exactly like tapping the card.
            CardContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                ,
                title = title,
                desc = desc,
                buttonText= btn,
                buttonClick = onClick
            )
        }
    }
}
