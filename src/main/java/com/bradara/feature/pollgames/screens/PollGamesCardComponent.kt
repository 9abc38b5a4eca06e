/*
 * Draws the hub card for a poll game. The card view model loads the current poll, and the card
 * shows its title and one row per nominee. Tapping a row opens the game through GamingHub with the
 * nominee's index, the poll's competition and the phase from the incoming bundle. Nothing is drawn
 * until a load has succeeded.
 */
package com.bradara.feature.pollgames.screens

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradara.feature.pollgames.R
import com.bradara.feature.pollgames.api.model.Poll
import com.bradara.feature.pollgames.vm.PollgamesCardViewModel
import com.bradara.gaminghub.core.library.GamingHub

/**
 * The poll game's card in the hub: the current poll's title and nominees. A tapped nominee opens the game
 * ([gameId]) on that nominee's page; the card names the user's pick once voted, and the winner once the poll closed.
 */
@Composable
fun PollGamesCardComponent(bundle: Bundle?, gameId: String, competitionId: String, type: Poll.Type) {
    val viewModel = hiltViewModel<PollgamesCardViewModel>()
    // This is keyed on competitionId and type, so the load reruns only when one of them changes,
    // not on every recomposition.
    LaunchedEffect(competitionId, type) { viewModel.load(competitionId, type) }
    val card by viewModel.card.collectAsState()
    // The phase comes from the nested "data" bundle. It is null when the bundle or that entry is
    // missing, and is passed on as null.
    val phase = bundle?.getBundle("data")?.getString("phase")
    card?.let { model ->
        val poll = model.poll
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(poll.title)
            poll.nominees.forEachIndexed { index, nominee ->
                val label = when (nominee.id) {
                    // The winner check comes first, so a nominee who won and was also voted for is
                    // labelled only as the winner.
                    poll.winner?.id -> stringResource(R.string.pollgames_card_winner, nominee.name)
                    // currentVote() returns the vote stored with the card when it loaded, so a
                    // vote cast later shows only after the next load.
                    viewModel.currentVote() -> stringResource(R.string.pollgames_card_voted, nominee.name)
                    else -> nominee.name
                }
                Text(label, Modifier.fillMaxWidth().clickable {
                    // The nominee is passed by its position in the poll's list, not by its id.
                    GamingHub.open(gameId, bundleOf("index" to index, "competitionId" to poll.competitionId, "phase" to phase))
                }.padding(vertical = 8.dp))
            }
        }
    }
}
