package com.bradara.gaminghub.bracket.core

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradara.gaminghub.bracket.core.model.Phase
import com.bradara.gaminghub.bracket.core.model.Slot
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.theme.Strings
import com.bradara.gaminghub.bracket.core.theme.custom
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider

/** The bracket game as the host opens it: the phases of the tournament, the player's picks in each slot, saving them. */
@Composable
fun Game(config: ThemeConfig, data: Bundle? = null) {
    val themed = withParams(config, data)
    val params = themed.params as Params
    ThemeProvider(themed) {
        val user by Framework.user.observeAsState()
        val userId = user?.takeIf { !it.anonymous }?.id
        val viewModel = viewModel(key = "bracket-${params.gameId}-$userId") {
            MainViewModel(API.create(params.gameId, params.competitionId, params.season), userId)
        }
        Picks(viewModel, strings(config), signedIn = userId != null, onLogin = { Framework.login(params.gameId) })
    }
}

/** The game's card in the gaming hub: its name and, for a guest, what the game asks of him. */
@Composable
fun Card(config: ThemeConfig, data: Bundle? = null) {
    val strings = strings(config)
    ThemeProvider(withParams(config, data)) {
        Column(Modifier.fillMaxWidth().background(Theme.colors.background).padding(16.dp)) {
            if (strings.gameName != 0) Text(stringResource(strings.gameName), color = Theme.colors.base.light01)
            if (strings.tickerEmpty != 0) Text(stringResource(strings.tickerEmpty), color = Theme.colors.base.light01)
        }
    }
}

/** The card as the hub's showcase shows it. */
@Composable
fun Showcase(config: ThemeConfig, data: Bundle? = null) {
    Card(config, data)
}

private fun strings(config: ThemeConfig) = config.resources.stringRes as? Strings ?: Strings()

/** The config with its params, where the host's bundle (game id, competition, season) wins over the theme's. */
private fun withParams(config: ThemeConfig, data: Bundle?): ThemeConfig {
    val params = config.params as? Params ?: Params()
    return config.copy(
        params = params.copy(
            gameId = data?.getString("gameId") ?: params.gameId,
            competitionId = data?.getInt("competitionId")?.takeIf { it > 0 } ?: params.competitionId,
            season = data?.getString("season") ?: params.season,
        )
    )
}

@Composable
private fun Picks(viewModel: MainViewModel, strings: Strings, signedIn: Boolean, onLogin: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val text = Theme.colors.base.light01
    LazyColumn(Modifier.fillMaxSize().background(Theme.colors.background).padding(16.dp)) {
        item {
            if (strings.gameName != 0) Text(stringResource(strings.gameName), style = Theme.typography.splashTitle, color = text)
            Text(stringResource(R.string.gh_bracket_picks, state.made, state.total), color = text)
            if (state.error != null) Text(stringResource(R.string.gh_bracket_error), color = Theme.colors.support.error)
            if (state.saved) {
                val message = when {
                    state.tooLate?.knockout == true -> R.string.gh_bracket_save_success_late
                    state.tooLate?.groups == true -> R.string.gh_bracket_save_success_late_groups
                    else -> R.string.gh_bracket_save_success
                }
                Text(stringResource(message), color = text)
            }
        }
        items(state.phases, key = { it.id }) { phase ->
            Column(Modifier.padding(vertical = 8.dp)) {
                val last = phase == state.phases.last() && !phase.isGroup
                Text(if (last && strings.finale != 0) stringResource(strings.finale) else phase.name, style = Theme.typography.MB, color = text)
                phase.slots.forEach { SlotPicks(phase, it, state, viewModel) }
            }
        }
        item {
            if (state.complete && state.changed) {
                Button(onClick = { if (signedIn) viewModel.save() else onLogin() }) {
                    Text(stringResource(if (signedIn) R.string.gh_bracket_save_button else R.string.gh_bracket_continue_button))
                }
            }
        }
    }
}

/** A slot's teams, each with the place the player gives it; a tap picks it. */
@Composable
private fun SlotPicks(phase: Phase, slot: Slot, state: MainViewModel.UiState, viewModel: MainViewModel) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(slot.name, style = Theme.typography.SB, color = Theme.colors.base.light01)
        slot.teams.sortedBy { it.order }.forEach { slotTeam ->
            val team = state.team(slotTeam.id)
            val standing = state.standing(slotTeam.id)
            val name = team?.name ?: stringResource(R.string.gh_bracket_tbd)
            val picked = standing == 1 || (phase.isGroup && standing > 0)
            val color = if (picked) Theme.colors.custom().selected.takeIf { it.alpha > 0f } ?: Theme.colors.base.tertiary01
                else Theme.colors.base.light01
            Text(
                if (phase.isGroup && standing > 0) "$standing. $name" else name,
                color = color,
                modifier = Modifier.fillMaxWidth()
                    .clickable(enabled = team != null) { viewModel.predict(slot, slotTeam.id, phase.isGroup) }
                    .padding(vertical = 6.dp),
            )
        }
    }
}
