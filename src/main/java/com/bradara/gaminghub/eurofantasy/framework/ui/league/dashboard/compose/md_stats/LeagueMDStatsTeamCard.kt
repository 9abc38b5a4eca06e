/*
 * Renders a league matchday-statistics card that lists teams with a player count beside each,
 * inside a rounded Material3 card. The card composable stacks a header, a divider, a list area at
 * least 246 dp tall filled from the model's getTeamsToBeDisplayed result, an inset divider and an
 * optional bottom label. Each team line is drawn by LeagueStatTeamItemRow with an async-loaded
 * logo, the name and the count. A sample model feeds the preview composable at the end.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardHeader
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardIndicatorLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.TeamLeagueStatsItem
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Sample model used by the preview below; with exactly four teams, the header's more-than-four
 * flag evaluates to false.
 */
internal val TEAM_MD_LEAGUE_STATS_CARD_DATA = LeagueMDStatsCardUiModel.MDTeamStatCardUiModel(
    title = "Most popular teams",
    bottomIndicatorLabel = "Total number of players by team",
    teams = listOf(
        TeamLeagueStatsItem(
            teamLogoUrl = "https://images.example/imgml/flags/240x240/ENG.png",
            teamName = "England",
            playerCount = 7412
        ),
        TeamLeagueStatsItem(
            teamLogoUrl = "https://images.example/imgml/flags/240x240/ITA.png",
            teamName = "Italy",
            playerCount = 7412
        ),
        TeamLeagueStatsItem(
            teamLogoUrl = "https://images.example/imgml/flags/240x240/PAR.png",
            teamName = "Paris",
            playerCount = 7412
        ),
        TeamLeagueStatsItem(
            teamLogoUrl = "https://images.example/imgml/flags/240x240/PAR.png",
            teamName = "Paris",
            playerCount = 7412
        )
    ),
    cardId = ""
)

/**
 * The viewAllTeams callback receives the whole card model rather than a single team, and defaults
 * to doing nothing.
 */
@Composable
fun LeagueMDStatsTeamCard(
    modifier: Modifier = Modifier,
    data: LeagueMDStatsCardUiModel.MDTeamStatCardUiModel,
    viewAllTeams: (LeagueMDStatsCardUiModel.MDTeamStatCardUiModel) -> Unit = {},
) {

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = theme.colors.elevation.elevation01),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The second argument is true only when the model holds more than four teams, so five
            // teams give true and four give false; the trailing lambda hands the same data back
            // through viewAllTeams.
            LeagueStatCardHeader(data.title, data.teams.size > 4) { viewAllTeams(data) }
            HorizontalDivider(color = theme.colors.neutral.ui01)

            // Rows are 60 dp each, so four rows take 240 dp; the 246 dp minimum keeps the card
            // from shrinking when fewer rows are returned.
            Column(
                modifier = Modifier.heightIn(min = 246.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Which teams appear, and in what order, is decided by the model's
                // getTeamsToBeDisplayed, not by this composable.
                data.getTeamsToBeDisplayed().forEach { LeagueStatTeamItemRow(it) }
            }
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = theme.colors.neutral.ui01
            )
            // The label and its colour from bottomIndicatorColor appear only when
            // bottomIndicatorLabel is non-null; otherwise the card ends at the inset divider.
            data.bottomIndicatorLabel?.let { label ->
                LeagueStatCardIndicatorLabel(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = data.bottomIndicatorColor,
                    label = label
                )
            }
        }
    }
}

@Composable
internal fun LeagueStatTeamItemRow(teamLeagueStatsItem: TeamLeagueStatsItem) {
    // Fixed 60 dp height per row, which the list's minimum height relies on.
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child of the outer row, this row takes all remaining width
        // regardless of the 0.6 value.
        Row(
            modifier = Modifier.weight(.6f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same dummy drawable serves as placeholder and error image, so a slow or failing
            // logo URL still shows a 36 dp circle, clipped by the 50 percent corner shape.
            Image(
                painter = rememberSafeAsyncImagePainter(
                    model = teamLeagueStatsItem.teamLogoUrl,
                    placeholder = painterResource(R.drawable.eurofantasy_dummy_team_pic),
                    error = painterResource(R.drawable.eurofantasy_dummy_team_pic),
                ),
                contentDescription = "Team logo",
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(50)),
            )
            // Padding of 8 dp on every side gives this spacer a 16 by 16 dp size, hence a 16 dp
            // gap before the name.
            Spacer(Modifier.padding(8.dp))
            // The name and the following spacer both have weight 1, so they split the width left
            // after the logo, gap and count equally; long names wrap within that half.
            Text(
                text = teamLeagueStatsItem.teamName,
                modifier = Modifier.weight(1f),
                style = theme.typography.MB.copy(color = DialogColors.textColor())
            )
            Spacer(Modifier.weight(1f))
            // The count is unweighted and measured first, keeping it at the right edge; it is
            // printed without digit grouping, so 7412 shows as 7412.
            Text(
                text = "${teamLeagueStatsItem.playerCount}",
                style = theme.typography.MB.copy(color = DialogColors.textColor())
            )
        }
    }
}

/**
 * Preview with the sample model and the default no-op callback.
 */
@Preview
@Composable
fun PreviewTeamMDLeagueStatsCard() {
    LeagueMDStatsTeamCard(data = TEAM_MD_LEAGUE_STATS_CARD_DATA)
}
