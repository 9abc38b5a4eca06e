/*
 * Shows the group tables of a competition and lets the user set the scores of their remaining
 * matches. The fragment asks its view model to load the competition once when it is created. Its
 * ComposeView then collects the view model's UI state and shows a spinner, an error text or the
 * groups. Each group shows a header row, the table rows in the order given and the matches with
 * score buttons. Every button sends a whole new score to setScore. The view model's next state is
 * shown when collection triggers a recomposition.
 */
package com.bradara.ucl.ui.simulator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.simulator.data.data.SimulatorDataRow
import com.bradara.feature.simulator.presentation.SimulatorGroup
import com.bradara.feature.simulator.presentation.SimulatorMatch
import com.bradara.feature.simulator.presentation.SimulatorScreenViewModel
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The standings simulator: each group's table over its remaining matches, whose scores the user sets goal by goal;
 * the table is ranked again at each set score.
 */
@AndroidEntryPoint(Fragment::class)
class SimulatorFragment : Hilt_SimulatorFragment() {

    /**
     * It is scoped to this fragment, so it outlives the ComposeView and keeps the simulated scores
     * while the view is recreated.
     */
    val viewModel: SimulatorScreenViewModel by viewModels()

    /**
     * An arguments bundle is required, and a bundle without the id yields an empty string.
     */
    val competitionId: String
        get() = requireArguments().getString(COMPETITION_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts once per fragment creation, not once per view, so showing the view again
        // does not reload.
        viewModel.load(competitionId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The call is qualified so that the fragment's own Content runs inside the
            // composition.
            setContent { this@SimulatorFragment.Content() }
        }

    @Composable
    fun Content() {
        // Collecting the flow as state recomposes the screen for each state the view model emits,
        // including the states that follow setScore.
        val state by viewModel.uiState.collectAsState()
        Surface(Modifier.fillMaxSize()) {
            when (val current = state) {
                UIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                is UIState.Error -> Text(stringResource(R.string.core_lib_no_data_available), Modifier.padding(32.dp))
                is UIState.Success -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // Groups appear one below another in the order of the data list.
                    current.data.forEach { Group(it) }
                }
            }
        }
    }

    @Composable
    private fun Group(group: SimulatorGroup) {
        Text(group.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // The rank and team cells are left blank, so the six column labels sit over the numbers in
        // the rows below.
        TableRow(
            "", "", listOf(
                R.string.club_group_column_played, R.string.club_group_column_won, R.string.club_group_column_drawn,
                R.string.club_group_column_lost, R.string.club_group_column_goal_difference, R.string.club_group_column_points
            ).map { stringResource(it) }
        )
        // The rank is the row's index plus one, so the order of group.table decides the positions:
        // the third row reads 3.
        group.table.forEachIndexed { i, row: SimulatorDataRow ->
            TableRow(
                (i + 1).toString(), row.teamName,
                listOf(row.played, row.won, row.drawn, row.lost, row.goalDifference, row.points).map { it.toString() }
            )
        }
        // The remaining matches come under the table, and a divider closes the group.
        group.matches.forEach { Match(it) }
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
    }

    @Composable
    private fun TableRow(rank: String, team: String, values: List<String>) {
        // The rank takes 24 dp and each value 32 dp aligned to the end. The team name takes the
        // width left over, which keeps every row's columns aligned with the header.
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(rank, Modifier.width(24.dp))
            Text(team, Modifier.weight(1f))
            values.forEach { Text(it, Modifier.width(32.dp), textAlign = TextAlign.End) }
        }
    }

    /** A remaining match: each side's score with a goal less and a goal more (a first tap sets 0-0 under it). */
    @Composable
    private fun Match(match: SimulatorMatch) {
        // A score that is not set counts as 0. The first home "+" therefore sends 1 and 0, and the
        // first home "−" sends -1 and 0.
        val home = match.homeScore ?: 0
        val away = match.awayScore ?: 0
        Row(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            Text(match.homeTeamName, Modifier.weight(1f))
            Text(match.awayTeamName, Modifier.weight(1f), textAlign = TextAlign.End)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Each button sends the full score, changing one side by one goal from the values
            // shown.
            Step("−", stringResource(R.string.simulator_goal_less, match.homeTeamName)) { viewModel.setScore(match.id, home - 1, away) }
            Step("+", stringResource(R.string.simulator_goal_more, match.homeTeamName)) { viewModel.setScore(match.id, home + 1, away) }
            // Only homeScore decides between the score and the dashes. With home 2 and away unset,
            // this shows 2 : 0.
            Text(match.homeScore?.let { "$home : $away" } ?: "– : –")
            Step("−", stringResource(R.string.simulator_goal_less, match.awayTeamName)) { viewModel.setScore(match.id, home, away - 1) }
            Step("+", stringResource(R.string.simulator_goal_more, match.awayTeamName)) { viewModel.setScore(match.id, home, away + 1) }
        }
    }

    @Composable
    private fun Step(sign: String, description: String, onClick: () -> Unit) {
        // The description carries the string built with the team's name, since the sign alone does
        // not say which side it changes.
        TextButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = description }) { Text(sign) }
    }

    companion object {
        /** The argument of the competition whose tables are simulated. */
        const val COMPETITION_ID = "competitionId"

        /**
         * The competition id is passed only through the arguments, which competitionId reads back.
         */
        fun newInstance(competitionId: String) = SimulatorFragment().apply { arguments = bundleOf(COMPETITION_ID to competitionId) }
    }
}
