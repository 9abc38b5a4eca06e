/*
 * Draws the form-guide mini card: a 146 dp square with the title and, at the bottom, one row per
 * team with logo, name and result circles. Before drawing, it builds one spoken description from
 * the model's lastMatches lists, with a localised won, draw or lost label and the opponent's name
 * for each match. The circles come from lastMatchesCircles instead, and FormGuideTeamRow draws
 * them for the home team first, then the away team. Tapping passes the model back to onClick.
 */
package com.bradara.features.datacard.components.minicards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.clublogo.ClubLogoComponent
import com.bradara.feature.common.datamodels.MatchOutcome
import com.bradara.feature.common.datamodels.clublogo.ClubLogoSize
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.features.datacard.components.formguide.FormGuideIconComponent
import com.bradara.features.datacard.components.formguide.FormGuideIconComponentSize

@Composable
fun FormGuideMiniCardComponent(
    modifier: Modifier,
    model: FormGuideMiniCardUiModel,
    onClick: (FormGuideMiniCardUiModel) -> Unit
) {
    // Pieces are collected in order and joined once, after both teams are added.
    val formGuideMiniCardText = mutableListOf<String>()
    val homeTeam = model.homeTeam
    val awayTeam = model.awayTeam
    formGuideMiniCardText.add(model.title.resolve())
    formGuideMiniCardText.add("\n")

    // Home Team Info
    formGuideMiniCardText.add(homeTeam.teamName)
    formGuideMiniCardText.add("\n")
    formGuideMiniCardText.add(stringResource(R.string.uefa_form_guide_mini_card_circles_content_description))
    formGuideMiniCardText.add("\n")
    // Each match adds three pieces: the result label, the opponent's name, and ". ".
    homeTeam.lastMatches.forEach { match ->
        val matchAdapted = when (match.outcome) {
            MatchOutcome.WIN -> stringResource(R.string.uefa_form_guide_card_label_won)
            MatchOutcome.DRAW -> stringResource(R.string.uefa_form_guide_card_label_draw)
            MatchOutcome.LOSS -> stringResource(R.string.uefa_form_guide_card_label_lost)
        }
        formGuideMiniCardText.add(matchAdapted)
        // A match record can name this team on either side. If its teamId is the home team's,
        // opponentName is used; otherwise its teamName is. For home teamId "A", a record with
        // teamId "A" and opponentName "B" reads "B", and a record with teamId "B" and teamName "B"
        // also reads "B".
        formGuideMiniCardText.add(if (match.teamId == homeTeam.teamId) match.opponentName else match.teamName)
        formGuideMiniCardText.add(". ")
    }
    // Keeps the away team's block apart from the home team's. No piece follows the away team's
    // last match.
    formGuideMiniCardText.add("\n")

    // Away Team Info
    formGuideMiniCardText.add(awayTeam.teamName)
    formGuideMiniCardText.add("\n")
    formGuideMiniCardText.add(stringResource(R.string.uefa_form_guide_mini_card_circles_content_description))
    formGuideMiniCardText.add("\n")
    awayTeam.lastMatches.forEach { match ->
        val matchAdapted = when (match.outcome) {
            MatchOutcome.WIN -> stringResource(R.string.uefa_form_guide_card_label_won)
            MatchOutcome.DRAW -> stringResource(R.string.uefa_form_guide_card_label_draw)
            MatchOutcome.LOSS -> stringResource(R.string.uefa_form_guide_card_label_lost)
        }
        formGuideMiniCardText.add(matchAdapted)
        // The same opponent choice as for the home team, compared against the away team's teamId.
        formGuideMiniCardText.add(if (match.teamId == awayTeam.teamId) match.opponentName else match.teamName)
        formGuideMiniCardText.add(". ")
    }

    // joinToString with no arguments puts ", " between every piece, including the "\n" pieces. For
    // example, the title "Form" and team "X" start as "Form, \n, X, \n, ...".
    val description = formGuideMiniCardText.joinToString()

    Card(
        modifier = modifier
            .size(146.dp)
            .noRippleClickable(stringResource(id = R.string.uefa_article_card_optional_label)) {
                onClick(model)
            }
            .semantics { contentDescription = description },
        shape = RoundedCornerShape(
            UefaTheme.dimens.cornerRadius.card
        ),
        colors = CardDefaults.cardColors(containerColor = UefaTheme.colors.card.formGuide)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ArticleCardContent(
                title = model.title,
                texTransformations = listOf(TextTransform.Capitalize)
            )
            // The team rows sit at the bottom-left, below the title drawn by ArticleCardContent.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(top = UefaTheme.dimens.padding.card, bottom = UefaTheme.dimens.padding.card)
            ) {
                FormGuideTeamRow(homeTeam)
                Spacer(Modifier.height(UefaTheme.dimens.padding.card))
                FormGuideTeamRow(awayTeam)
            }
        }
    }
}

/**
 * Draws one team's logo and its one-line, ellipsised name, then a row of small result circles, in
 * the order of lastMatchesCircles.
 */
@Composable
fun FormGuideTeamRow(team: FormGuideTeamUiModel) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ClubLogoComponent(
                modifier = Modifier
                    .size(16.dp)
                    .padding(end = UefaTheme.dimens.spacing.small),
                data = team.clubLogoData,
                size = ClubLogoSize.M
            )
            Text(
                text = team.teamName,
                color = UefaTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UefaTheme.typography.teamName
            )
        }
        Spacer(Modifier.height(UefaTheme.dimens.spacing.medium))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the circle at the final index gets lastMatch = true. With five outcomes, that
            // is index 4.
            team.lastMatchesCircles.forEachIndexed { index, matchModel ->
                FormGuideIconComponent(
                    modifier = Modifier.padding(end = UefaTheme.dimens.spacing.small),
                    matchOutCome = matchModel,
                    formGuideIconComponentSize = FormGuideIconComponentSize.SMALL,
                    lastMatch = index == team.lastMatchesCircles.lastIndex
                )
            }
        }
    }
}
