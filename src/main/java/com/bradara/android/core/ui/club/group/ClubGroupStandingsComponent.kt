/*
 * Renders a club's group table in Compose from the standings state. It writes the selected
 * competition's name, the group's name, a header of localized column titles, then one row per team
 * entry. Every row, the header included, goes through StandingsRow, so the cells line up across
 * rows. The club page's state supplies the team id that puts the club's own row in bold. The
 * navigation object gets both row taps and the tap on the link under the table.
 */
package com.bradara.android.core.ui.club.group

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradara.android.core.R
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.group.model.ClubStadingsState
import com.bradara.feature.common.datamodels.standings.GroupStandingsDataModelConfig.TopRightLinkAction
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel

/**
 * The club page's table tab: the competition and the table of the club's group (the club's own row in bold), each row
 * opening that team's club page, and under it the link of the group's card. Nothing shows while the club has no group.
 */
@Composable
internal fun ClubGroupStandingsComponent(
    viewModel: ClubStandingsViewModel,
    state: ClubStadingsState,
    clubDetailState: ClubDetailState,
    navigation: StandingsNavigation
) {
    // Returning here emits nothing at all, not even the padding Column.
    val group = state.selectedGroupStandings ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The competition line is optional on its own: without a selected competition, the group
        // name and table still show.
        state.selectedCompetition?.let { Text(text = it.competitionName, color = UefaTheme.colors.text.secondary) }
        Text(text = group.groupDisplayName, color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
        // Header row: the empty rank and team cells keep the six titles over the value columns.
        // The titles' order must match the order of values in the team rows below.
        StandingsRow(
            rank = "",
            team = "",
            values = listOf(
                R.string.club_group_column_played, R.string.club_group_column_won, R.string.club_group_column_drawn,
                R.string.club_group_column_lost, R.string.club_group_column_goal_difference, R.string.club_group_column_points
            ).map { stringResource(it) },
            bold = true
        )
        // Only StandingsTeamRowDataModel entries become rows; any other entry in the standings is
        // skipped. Bold compares each row's teamId with the page team's id, so only the club's row
        // can be bold.
        group.standings.filterIsInstance<StandingsTeamRowDataModel>().forEach { row ->
            StandingsRow(
                rank = row.rank.toString(),
                team = row.teamName,
                values = listOf(row.played, row.won, row.drawn, row.lost, row.goalDifference, row.points).map { it.toString() },
                bold = row.teamId == clubDetailState.team.id,
                modifier = Modifier.clickable { navigation.onTeamClicked(row.teamId) }
            )
        }
        // The when covers the three actions; NONE gives null, so no button is drawn.
        val link = when (group.config.topRightLinkAction) {
            TopRightLinkAction.GROUP_DETAILS -> R.string.core_lib_standings_card_group_details
            TopRightLinkAction.ALL_STANDINGS -> R.string.core_lib_standings_card_view_all_standings
            TopRightLinkAction.NONE -> null
        }
        // Both link texts send the same group id to onCTAClicked; only the label depends on the
        // action.
        link?.let { TextButton(onClick = { navigation.onCTAClicked(group.groupId) }) { Text(text = stringResource(it)) } }
    }
}

/**
 * Rank is 24dp, each value cell 32dp, and the team name takes the rest through weight(1f).
 * Example: six values take 192dp, plus 24dp for the rank. The caller's modifier comes first, so a
 * clickable covers the whole row.
 */
@Composable
private fun StandingsRow(rank: String, team: String, values: List<String>, bold: Boolean, modifier: Modifier = Modifier) {
    val weight = if (bold) FontWeight.Bold else FontWeight.Normal
    Row(modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(text = rank, modifier = Modifier.width(24.dp), color = UefaTheme.colors.text.primary, fontWeight = weight)
        Text(text = team, modifier = Modifier.weight(1f), color = UefaTheme.colors.text.primary, fontWeight = weight)
        values.forEach { Cell(it, weight) }
    }
}

/**
 * The fixed width and end alignment right-align the numbers of every row under their header
 * titles.
 */
@Composable
private fun Cell(value: String, weight: FontWeight) {
    Text(
        text = value,
        modifier = Modifier.width(32.dp),
        color = UefaTheme.colors.text.primary,
        fontWeight = weight,
        textAlign = TextAlign.End
    )
}
