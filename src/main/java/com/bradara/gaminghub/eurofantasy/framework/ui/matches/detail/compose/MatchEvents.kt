/*
 * Renders a match's events tab as one lazy column: an optional line of tappable link text, then
 * either man-of-the-match and other stat rows or a placeholder message, and finally a "how to
 * score" row. Link targets are built by putting the match id and team names into path templates
 * from LocalConfig and prefixing a base host chosen by language code. Every tap goes out through a
 * callback, so navigation is left to the caller.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.uclfantasy.framework.helper.noRippleClickable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalConfig
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Which links appear depends on isPost, lineupAnnounced and matchCancelStatus. Which middle
 * section appears depends on whether uiModels is empty. The callbacks default to no-ops, so
 * callers can pass only the ones they need.
 */
@Composable
fun MatchEvents(
    match: Match,
    isPost: Boolean,
    uiModels: List<MatchStatsUiModel>,
    playerClick: (String) -> Unit = {},
    viewHowToScore: () -> Unit = {},
    viewUpdates: (String) -> Unit = {},
    viewLineups: (String) -> Unit = {},
    viewMatchReport: (String) -> Unit = {}
) {

    // A null or non-numeric status gives null here, which never equals IS_LOCK, so the "once the
    // match starts" placeholder is shown in that case.
    val matchStatusCode = match.matchStatus?.toIntOrNull()

    // May be null. It supplies both the base host and the path templates used when a link is
    // tapped.
    val context = LocalConfig.current
    // Keyed on the config so the lookup reruns only when it changes. The default host applies
    // when there is no config, no map or no entry for the current language code.
    val uefaBaseUrl = remember(context) {
        context?.uefaBaseUrl?.let {
            it[FantasyGamingHubConstant.languageCode] ?: "https://en.football.example"
        } ?: "https://en.football.example"
    }
    // The column is centred horizontally, so the wrap-sized how-to-score row at the end sits in
    // the middle of the screen.
    LazyColumn(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        // This item is always emitted, but it draws nothing when neither link branch adds text.
        item {
            val annotatedText = buildAnnotatedString {
                var indexUpdates = 0
                var indexLineups = 0
                // The post-match branch is checked first, so a finished match shows only the
                // report link even if lineups were announced. Cancelled or postponed matches get
                // no links at all.
                if (isPost && match.matchCancelStatus !in listOf(MatchCancelState.CANCELLED, MatchCancelState.POSTPONED)) {
                    val report = getTranslation("match_report","match report")
                    val text = getTranslation("viewMatchReport","View {{matchReport}}")
                    val editedText = text.replace("{{matchReport}}", report)

                    append(editedText)
                    // The clickable span is placed where the translated word first occurs in the
                    // filled sentence. For example, "View match report" puts "match report" at 5
                    // to 17.
                    indexUpdates = editedText.indexOf(report)
                    addStringAnnotation(
                        tag = "report",
                        annotation = "",
                        start = indexUpdates,
                        end = indexUpdates + report.length
                    )
                    // The same range gets both the tag used for tap detection and the accent
                    // colour, so only the coloured word is tappable.
                    addStyle(
                        style = SpanStyle(color = DialogColors.accentColor()),
                        start = indexUpdates,
                        end = indexUpdates + report.length
                    )

                } else if (match.lineupAnnounced == 1 && match.matchCancelStatus !in listOf(MatchCancelState.CANCELLED, MatchCancelState.POSTPONED)) {
                    val updates = getTranslation("live_updates","live updates")
                    val lineups = getTranslation("line_ups","line-ups")
                    val text = getTranslation("viewLiveUpdatesLineups","View {{liveUpdates}} and {{line-ups}}")
                    // Both placeholders are filled before any search, so the offsets below refer
                    // to the final text that is appended.
                    val editedText = text.replace("{{liveUpdates}}",updates).replace("{{line-ups}}", lineups)

                    append(editedText)
                    indexUpdates = editedText.indexOf(updates)
                    addStringAnnotation(
                        tag = "updates",
                        annotation = "",
                        start = indexUpdates,
                        end = indexUpdates + updates.length
                    )
                    addStyle(
                        style = SpanStyle(color = DialogColors.accentColor()),
                        start = indexUpdates,
                        end = indexUpdates + updates.length
                    )

                    // The lineups word is found by its own search of the whole sentence,
                    // separately from the updates word.
                    indexLineups = editedText.indexOf(lineups)
                    addStringAnnotation(
                        tag = "lineups",
                        annotation = "",
                        start = indexLineups,
                        end = indexLineups + lineups.length
                    )
                    addStyle(
                        style = SpanStyle(color = DialogColors.accentColor()),
                        start = indexLineups,
                        end = indexLineups + lineups.length
                    )
                }
            }

            // The text is empty only when neither branch ran. This hides both the link line and
            // its divider.
            if (annotatedText.text.isNotEmpty()) {

                // onClick receives the character offset that was tapped. Each tag is queried over
                // a zero-width range at that offset, so a callback runs only when the tap falls
                // inside that tag's span.
                ClickableText(
                    text = annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    style = Theme.typography.SR.copy(color = DialogColors.textColor()),
                    onClick = {
                        annotatedText.getStringAnnotations("updates", start = it, end = it)
                            .firstOrNull()?.let {
                                // Fills the placeholders with the match id and the home and away
                                // names. A missing team name becomes an empty string.
                                var url = context?.matchBuildUpPath?.replace("{{matchId}}","${match.mId}") ?.replace("{{homeTeamName}}",match.htName?:"")?.replace("{{awayTeamName}}",match.atName?:"")
                                // The chosen language host is prefixed to the filled path.
                                url = "${uefaBaseUrl}${url}"
                                viewUpdates(url)
                            }
                        annotatedText.getStringAnnotations("lineups", start = it, end = it)
                            .firstOrNull()?.let {
                                var pathUrl = context?.matchLineUpPath?.replace("{{matchId}}","${match.mId}") ?.replace("{{homeTeamName}}",match.htName?:"")?.replace("{{awayTeamName}}",match.atName?:"")
                                val url = "${uefaBaseUrl}${pathUrl}"
                                viewLineups(url)
                            }
                        annotatedText.getStringAnnotations("report", start = it, end = it)
                            .firstOrNull()?.let {
                                // The report link reuses the build-up path template, so it yields
                                // the same URL as live updates but passes it to viewMatchReport
                                // instead.
                                var pathUrl = context?.matchBuildUpPath?.replace("{{matchId}}","${match.mId}") ?.replace("{{homeTeamName}}",match.htName?:"")?.replace("{{awayTeamName}}",match.atName?:"")
                                val url = "${uefaBaseUrl}${pathUrl}"
                                viewMatchReport(url)
                            }
                    }
                )
                // A full-width 1dp divider separates the link line from the events below.
                Box(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            color = Theme.colors.neutral.ui01,
                            shape = RectangleShape
                        )
                )
            }
        }


        if (uiModels.isNotEmpty()) {

            // Each model becomes one row, dispatched by its subtype to the man-of-the-match or the
            // general event layout.
            items(uiModels) {

                when (it) {
                    is MatchStatsUiModel.ManOfTheMatch -> MOTM(it, playerClick)
                    is MatchStatsUiModel.OtherStat -> Events(it, playerClick)
                }
                // A divider inset by 12dp follows every row, the last one included.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            color = Theme.colors.neutral.ui01,
                            shape = RectangleShape
                        )
                )
            }
        }
        else {
            // The placeholder appears only when the cancel status matches none of the
            // MatchCancelState entries, for example a null status. Cancelled or postponed matches
            // therefore show an empty middle section.
            if (match.matchCancelStatus !in MatchCancelState.entries) {
                item {
                    // A fixed 158dp gap pushes the placeholder message down toward the middle of
                    // the tab.
                    Spacer(modifier = Modifier.height(158.dp))
                    // A locked status means play has begun without events yet. Any other status
                    // shows the "will appear once the match starts" text.
                    Text(
                        text = if (matchStatusCode == MatchStatusEnum.IS_LOCK.value)
                            getTranslation("noMatchStats","No major match events yet")
                        else
                            getTranslation("noMatchEvents","Match events will appear here once the match starts"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 60.dp),
                        color = DialogColors.textColor(),
                        textAlign = TextAlign.Center,
                        style = Theme.typography.LM
                    )
                }
            }
        }

        // Shown in every case, after the events or the placeholder.
        item {
            // Uses noRippleClickable, so tapping calls viewHowToScore without a ripple effect.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = 30.dp)
                    .noRippleClickable { viewHowToScore() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An icon with a fixed 16dp size and 1dp padding sits before the label, with a 6dp
                // gap after it.
                Image(
                    contentDescription = "Info",
                    painter = painterResource(R.drawable.eurofantasy_ic_question_mark_outline_11dp),
                    modifier = Modifier
                        .padding(1.dp)
                        .width(16.dp)
                        .height(16.dp)
                )

                Spacer(modifier = Modifier.width(6.dp))

                Text(
                    text = getTranslation("matchesDetPointSystemLabel","See how to score points"),
                    color = DialogColors.textColor(),
                    style = Theme.typography.XSM
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewMatchEvents() {
    // The empty list skips the stat rows. The link line and placeholder that appear depend on the
    // default Match field values, and the how-to-score row is always drawn.
    MatchEvents(match = Match(), isPost = false, uiModels = emptyList())
}
