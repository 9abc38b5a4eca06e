/*
 * Renders one fixture row: the home team's name and logo, a central score box, then the away
 * team's logo and name, with an optional aggregate line above and an optional status line below.
 * MatchItem reads the Config from LocalConfig for team logo URLs and the goal highlight timeout.
 * It turns the item's goal event into local state and passes the score and status to MatchScore
 * and MatchStatus. While that state is true, MatchScore shows a translated goal badge in place of
 * the score, and a LaunchedEffect clears the state after the timeout.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalConfig
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.ScoreUi
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

import kotlinx.coroutines.delay

/**
 * Sample data for PreviewMatchItem. Because it has an aggregate score, the preview shows the
 * aggregate row and its tighter top spacing.
 */
val DUMMY_MATCH_ITEM = MatchItemUiModel.MatchItem(
    mdId = 0,
    match = Match(
        htName = "Bayern",
        atName = "Inter",
    ),
    scoreUi = ScoreUi.LiveScore("1 - 1"),
    aggregateScore = "Agg: 2-3",
)

/**
 * Centres one text both ways inside a box whose size and background come only from the caller's
 * modifier. MatchScore relies on this to give every score variant the same 48x22 dp footprint.
 */
@Composable
fun BoxText(modifier: Modifier, text : String, style : TextStyle){
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(
            text = text,
            style = style,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Clicking anywhere in the column passes the same item back through onMatchClick. The default is a
 * no-op, so previews can call this without a handler.
 */
@Composable
fun MatchItem(
    matchItem: MatchItemUiModel.MatchItem,
    onMatchClick: (MatchItemUiModel.MatchItem) -> Unit = {}) {
    val config: Config? = LocalConfig.current
    // Falls back to 2 seconds when there is no Config in scope, or when it yields no timeout.
    val goalTimeoutSec: Long = config?.goalTimeoutSec ?: 2

    // The peeked value is the remember key, so the goal state is rebuilt only when the event's
    // content changes. Each rebuild starts from getContentIfNotHandled, which is treated as false
    // when it returns null.
    val goalPearked = matchItem.goalEvent.peekContent()
    var isGoal by remember(goalPearked) {
        mutableStateOf(matchItem.goalEvent.getContentIfNotHandled() ?: false)
    }
    val aggregateScore = matchItem.aggregateScore

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.clickable(
            onClick = {
                onMatchClick(matchItem)
            }
        )
    ) {
            // With an aggregate line, the top gap is 8 dp plus that text plus 4 dp; without one it
            // is a flat 16 dp.
            Spacer(Modifier.height(if (matchItem.aggregateScore != null) 8.dp else 16.dp))
            if (aggregateScore != null) {
                Text(
                    aggregateScore,
                    color = Theme.colors.neutral.text03,
                    style = Theme.typography.XS2,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(4.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both names take weight 1f, so they split the leftover width equally and the
                    // score box stays centred whatever the name lengths. Home is right-aligned and
                    // away left-aligned, so each name sits against its logo.
                    Text(
                        modifier = Modifier.weight(weight = 1f, fill = true),
                        text = matchItem.match.htName ?: "-",
                        color = DialogColors.textColor(),
                        style = Theme.typography.SB,
                        textAlign = TextAlign.Right
                    )
                    Spacer(Modifier.width(4.dp))
                    // The logo URL is built from the home team id as a string. With no Config the
                    // model is null, and what gets drawn then depends on
                    // rememberSafeAsyncImagePainter.
                    Image(
                        painter = rememberSafeAsyncImagePainter(model = config?.getTeamLogoUrl(matchItem.match.htId.toString())),
                        contentDescription = "Home team logo",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    // isGoal is passed down so the score box can show the goal badge in place of
                    // the score.
                    MatchScore(matchItem.scoreUi, isGoal)
                    Spacer(Modifier.width(8.dp))
                    Image(
                        painter = rememberSafeAsyncImagePainter(model = config?.getTeamLogoUrl(matchItem.match.atId.toString())),
                        contentDescription = "Away team logo",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        modifier = Modifier.weight(weight = 1f, fill = true),
                        text = matchItem.match.atName ?: "-",
                        color = DialogColors.textColor(),
                        style = Theme.typography.SB,
                        textAlign = TextAlign.Left
                    )
            }
            // The status line and its 4 dp spacer appear only when a status is present.
            matchItem.matchStatus?.let { matchStatus ->
                Spacer(modifier = Modifier.height(4.dp))
                MatchStatus(matchStatus)
            }
            // Mirrors the top spacing: 8 dp under a status line, 16 dp when there is none.
            Spacer(Modifier.height(if (matchItem.matchStatus != null) 8.dp else 16.dp))
    }

    // Hides the goal highlight again once the configured timeout has passed
    LaunchedEffect(isGoal) {
        // The effect restarts on each change of isGoal. When it sets isGoal to false, the effect
        // runs once more and does nothing. With the default 2, the highlight lasts 2000 ms.
        if (isGoal) {
            delay(goalTimeoutSec * 1000)
            isGoal = false
        }
    }
}

@Composable
fun MatchScore(scoreUi: ScoreUi, isGoal: Boolean) {
    // One shared size for every variant, so switching states never shifts the row.
    val modifier = Modifier.width(48.dp).height(22.dp)

    // The goal badge takes precedence over every score state while the highlight is on.
    if (isGoal) {
        BoxText(
            modifier.background(Theme.colors.base.interaction, RoundedCornerShape(2.dp)),
            getTranslation("goal", "Goal!"),
            Theme.typography.MB.copy(color = Theme.colors.neutral.white
            )
        )
    } else {
        when (scoreUi) {

            is ScoreUi.LiveScore -> {
                // Live scores get a filled, rounded box with white bold text.
                BoxText(
                    modifier.background(
                        Theme.colors.support.support05,
                        RoundedCornerShape(2.dp)
                    ),
                    scoreUi.scoreText,
                    Theme.typography.MB.copy(color = Theme.colors.neutral.white)
                )
            }

            is ScoreUi.LiveSuspended -> {
                // Same as a live score, except that alpha comes after background in the chain, so
                // only the text is dimmed to half opacity and not the box fill.
                BoxText(
                    modifier
                        .background(
                            Theme.colors.support.support05,
                            RoundedCornerShape(2.dp)
                        )
                        .alpha(0.5f),
                    scoreUi.scoreText,
                    Theme.typography.MB.copy(color = Theme.colors.neutral.white)
                )
            }

            is ScoreUi.LiveNoScore -> {
                // Used when a match is live but has no score yet; it shows the live label in the
                // lighter SB style inside the live box.
                BoxText(
                    modifier.background(
                        Theme.colors.support.support05,
                        RoundedCornerShape(2.dp)
                    ),
                    scoreUi.liveText,
                    Theme.typography.SB.copy(color = Theme.colors.neutral.white)
                )
            }

            is ScoreUi.Post -> {
                // Finished matches, like abandoned ones and penalty shootouts, drop the fill and
                // use the dialog text colour.
                BoxText(
                    modifier,
                    scoreUi.scoreText,
                    Theme.typography.MB.copy(color = DialogColors.textColor())
                )
            }

            is ScoreUi.Abandoned -> {
                BoxText(
                    modifier,
                    scoreUi.scoreText,
                    Theme.typography.MB.copy(color = DialogColors.textColor())
                )
            }

            is ScoreUi.LivePenalty -> {
                BoxText(
                    modifier,
                    scoreUi.scoreText,
                    Theme.typography.MB.copy(color = DialogColors.textColor())
                )
            }

            is ScoreUi.PostponedOrCancelled -> {
                // Postponed or cancelled matches show only their hyphen text, in the muted text03
                // colour.
                BoxText(
                    modifier,
                    scoreUi.hyphenText,
                    Theme.typography.MB.copy(color = Theme.colors.neutral.text03)
                )
            }

            is ScoreUi.Time -> {
                // Matches that haven't started show their time in the regular-weight style. Any
                // ScoreUi type not matched here falls to the empty else branch, which draws
                // nothing, and the row then closes up by the box's 48 dp.
                BoxText(
                    modifier,
                    scoreUi.time,
                    Theme.typography.MR.copy(color = Theme.colors.neutral.text02),
                )

            }
            else -> {

            }
        }
    }
}

@Composable
fun MatchStatus(status: MatchStatus?) {
    // Only three statuses draw text; FullTime, null and any other type draw nothing. MatchItem
    // calls this only for a non-null status, so FullTime still leaves its 4 dp spacer.
    when (status) {
        is MatchStatus.LivePenaltyScore ->
            Text(
                text = status.penaltyScore,
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.eurofantasy_live_color),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 4.dp),
                color = Theme.colors.neutral.white,
                style = Theme.typography.XS2,
                textAlign = TextAlign.Center
            )

        is MatchStatus.MatchCancelledStatus -> {
            // Cancellation text appears under the row in the secondary text colour, with no
            // background.
            Text(
                status.cancelledText,
                color = Theme.colors.neutral.text02,
                style = Theme.typography.XS2,
                textAlign = TextAlign.Center
            )
        }

        is MatchStatus.MatchMinute ->{
            // The live minute appears under the row, in the same style as the cancellation text.
            Text(
                status.minute,
                color = Theme.colors.neutral.text02,
                style = Theme.typography.XS2,
                textAlign = TextAlign.Center
            )
        }

        is MatchStatus.FullTime -> {

        }

        else -> {}
    }
}

@Composable
@Preview
fun PreviewMatchItem() {
    // Renders the sample item through the full row, so the row's layout and spacing can be checked
    // in the preview.
    MatchItem(DUMMY_MATCH_ITEM)
}

@Composable
@Preview
fun PreviewMatchScore() {
    // Passes a time string as a LiveScore, so the preview shows it inside the filled live box.
    MatchScore(ScoreUi.LiveScore("20:00"), false)
}
