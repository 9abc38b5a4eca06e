/*
 * Draws a penalty shootout as one row: the home team's kicks in a grid on the left, an optional
 * score box in the middle and the away team's kicks in a grid on the right. Each kick is a small
 * numbered circle. Two extension functions turn the kick's result into colour resource ids, which
 * the grid items resolve with colorResource. A preview builds sample data with eight kicks per
 * side.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyResult
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.LivePenalties
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

// Fill colour resource of a penalty marker, by its result
fun PenaltyShoot.getBackgroundColor(): Int {
    // A GOAL or MISS gets a solid fill matching its border. Any other result falls to the else
    // branch and gets the platform's transparent colour, so such a kick shows as an empty ring.
    return when (penaltyResult) {
        PenaltyResult.GOAL -> R.color.fantasy_penalty_goal_color
        PenaltyResult.MISS -> R.color.fantasy_support_04
        else -> android.R.color.transparent
    }
}

// Border colour resource of a penalty marker, by its result
fun PenaltyShoot.getBorderColor(): Int {
    // The same result gives the same resource here as in the fill function, so a goal is a solid
    // disc with no visible outline. A kick that is neither goal nor miss keeps only this
    // text-colour outline.
    return when (penaltyResult) {
        PenaltyResult.GOAL -> R.color.fantasy_penalty_goal_color
        PenaltyResult.MISS -> R.color.fantasy_support_04
        else -> R.color.eurofantasy_fantasy_text03
    }
}

/**
 * Both grids use weight(1f, true), so they split the width left after the fixed middle section
 * equally. The middle is 8 + 54 + 8 = 70dp, whether or not the score is shown.
 */
@Composable
fun Penalties(livePenalties: LivePenalties) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With five fixed columns, a sixth kick wraps to a second row. For example, eight kicks
        // give rows of five and three, 8dp apart, with 12dp between circles.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .weight(1f, true)
                .padding(vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = {
                itemsIndexed(livePenalties.homeTeam) { index, shoot ->
                    Box(
                        Modifier
                            .wrapContentSize()
                            .size(20.dp)
                            .background(
                                color = colorResource(shoot.getBackgroundColor()),
                                shape = CircleShape
                            )
                            .border(
                                1.dp,
                                color = colorResource(shoot.getBorderColor()),
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The label is the kick's position in the list plus one, not a field of
                        // the kick, so numbering follows list order. includeFontPadding = false
                        // drops the extra font padding so the digit fits inside the 20dp circle.
                        Text(
                            text = (index + 1).toString(),
                            color = Theme.colors.neutral.text02,
                            textAlign = TextAlign.Center,
                            style = Theme.typography.XSM.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                    }
                }
            }
        )
        // The two 8dp gaps around the middle section keep the grids apart from the score box or
        // its placeholder.
        Spacer(Modifier.width(8.dp))
        // When the score is hidden, a 54dp Spacer stands in for the 54dp box, so both grids keep
        // the same width and place.
        if (livePenalties.showPenaltyScore) {
            // Shows the home score, then the away score, for example "4 - 3". Modifier order
            // matters here: the top 4dp padding sits outside the rounded background, while the 2dp
            // vertical padding applied after it sits inside.
            Text(
                text = "${livePenalties.hTeamPenaltyScore} - ${livePenalties.aTeamPenaltyScore}",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(54.dp)
                    .background(
                        color = Theme.colors.support.support05,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(vertical = 2.dp),
                color = Theme.colors.neutral.text01,
                textAlign = TextAlign.Center,
                style = Theme.typography.SM,
            )
        } else {
            // Must stay the same width as the score box above, or the grids shift when the score
            // appears.
            Spacer(Modifier.width(54.dp))
        }
        Spacer(Modifier.width(8.dp))
        // Mirrors the home grid with identical parameters. A change to one grid needs repeating on
        // the other to keep the two sides symmetric.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .weight(1f, true)
                .padding(vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = {
                itemsIndexed(livePenalties.awayTeam) { index, shoot ->
                    Box(
                        Modifier
                            .wrapContentSize()
                            .size(20.dp)
                            .background(
                                color = colorResource(shoot.getBackgroundColor()),
                                shape = CircleShape
                            )
                            .border(
                                1.dp,
                                color = colorResource(shoot.getBorderColor()),
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Numbering restarts at 1 here because the index comes from the away list
                        // alone.
                        Text(
                            text = (index + 1).toString(),
                            color = Theme.colors.neutral.text02,
                            textAlign = TextAlign.Center,
                            style = Theme.typography.XSM.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                    }
                }
            }
        )
    }
}

/**
 * Both sample lists hold eight GOAL kicks, so each side renders a full row of five solid discs and
 * a second row of three. The repeated values in the kicks do not matter, because the grids number
 * by position.
 */
@Preview
@Composable
fun PreviewPenaltyShoot() {
    // The arguments are positional: the home list, the away list, two zero numbers and true.
    Penalties(
        livePenalties = LivePenalties(
            listOf(
                PenaltyShoot("1", "1", PenaltyResult.GOAL),
                PenaltyShoot("2", "2", PenaltyResult.GOAL),
                PenaltyShoot("3", "3", PenaltyResult.GOAL),
                PenaltyShoot("4", "4", PenaltyResult.GOAL),
                PenaltyShoot("3", "3", PenaltyResult.GOAL),
                PenaltyShoot("4", "4", PenaltyResult.GOAL),
                PenaltyShoot("3", "3", PenaltyResult.GOAL),
                PenaltyShoot("4", "4", PenaltyResult.GOAL)

            ), listOf(
                PenaltyShoot("1", "2", PenaltyResult.GOAL),
                PenaltyShoot("2", "2", PenaltyResult.GOAL),
                PenaltyShoot("3", "3", PenaltyResult.GOAL),
                PenaltyShoot("4", "4", PenaltyResult.GOAL),
                PenaltyShoot("1", "2", PenaltyResult.GOAL),
                PenaltyShoot("2", "2", PenaltyResult.GOAL),
                PenaltyShoot("3", "3", PenaltyResult.GOAL),
                PenaltyShoot("4", "4", PenaltyResult.GOAL),
            ),
            0, 0,
            true
        )
    )
}
