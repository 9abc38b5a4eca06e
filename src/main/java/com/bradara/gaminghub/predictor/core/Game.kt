/*
 * Gives the host the predictor's composable entry points: the full game, its hub card, and a
 * showcase that renders the card. Each runs inside LocalProviders, which supplies the repositories
 * and the theme the content reads. The game keeps one MainViewModel per game id and user. Its list
 * reads that view model's state flow and sends each saved score back through predict. Texts come
 * from the theme's Strings, and any id left at 0 is skipped.
 */
package com.bradara.gaminghub.predictor.core

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.theme.Params
import com.bradara.gaminghub.predictor.core.theme.Strings
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.LocalThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The predictor game as the host opens it: the matchday's matches to predict, the scoring system and the points. */
@Composable
fun Game(config: ThemeConfig, bundle: Bundle? = null) {
    LocalProviders(config, bundle) {
        val repositories = LocalRepositories.current
        val params = LocalThemeConfig.current.params as Params
        // the view model reads the player's session once: one for each user of the hub (a guest's, the signed-in one's)
        val user by GamingHubAuthManager.getUser().observeAsState()
        // The key joins the game id and the user id, which is null for a guest. Signing in or out
        // therefore builds a new view model whose DB session is read again; for example, game
        // uclpredictor with user 42 gives predictor-uclpredictor-42. api and db must already be
        // set here, or !! throws.
        val viewModel = viewModel(key = "predictor-${params.gameId}-${user?.id}") { MainViewModel(repositories.api!!, repositories.db!!) }
        Predictions(viewModel, strings(config))
    }
}

/** The game's card in the gaming hub: its name, and for a guest the call to log in. */
@Composable
fun Card(config: ThemeConfig, bundle: Bundle? = null) {
    LocalProviders(config, bundle, db = false) {
        CardContent(strings(config))
    }
}

/** The card as the hub's showcase shows it. */
@Composable
fun Showcase(config: ThemeConfig, bundle: Bundle? = null) {
    Card(config, bundle)
}

/**
 * A theme whose string resources are not a predictor Strings falls back to ids that are all 0, so
 * every optional text is skipped.
 */
private fun strings(config: ThemeConfig) = config.resources.stringRes as? Strings ?: Strings()

@Composable
private fun CardContent(strings: Strings) {
    Column(Modifier.fillMaxWidth().background(Theme.colors.background).padding(16.dp)) {
        if (strings.gameName != 0) Text(stringResource(strings.gameName), color = Theme.colors.base.light01)
        // The login prompt shows only to a logged-out user, and only when the game gives an
        // anonymousTitle.
        if (!GamingHubAuthManager.isLoggedIn() && strings.anonymousTitle != 0) {
            Text(stringResource(strings.anonymousTitle), color = Theme.colors.base.light01)
        }
    }
}

@Composable
private fun Predictions(viewModel: MainViewModel, strings: Strings) {
    val state by viewModel.state.collectAsState()
    val params = LocalThemeConfig.current.params as Params
    LazyColumn(Modifier.fillMaxSize().background(Theme.colors.background).padding(16.dp)) {
        item {
            if (strings.gameName != 0) Text(stringResource(strings.gameName), color = Theme.colors.base.light01)
            Text(stringResource(R.string.gh_predictor_match_scores_total, state.points), color = Theme.colors.base.light01)
            state.rank?.let { Text(stringResource(R.string.gh_predictor_leagues_rank, it), color = Theme.colors.base.light01) }
            // Tapping it starts login for this game's id; once the user signs in, Game's
            // view-model key changes.
            if (state.anonymous && strings.anonymousTitle != 0) {
                TextButton(onClick = { GamingHub.login(params.gameId) }) {
                    Text(stringResource(strings.anonymousTitle), color = Theme.colors.base.light01)
                }
            }
            if (state.failed) Text(stringResource(R.string.gh_predictor_game_card_error), color = Theme.colors.base.accent01)
            state.rules.forEach { Text("${it.name}: ${it.pointsLabel}", color = Theme.colors.base.light01) }
        }
        // Rows are keyed by match id, so a saved prediction, which replaces its match by id in the
        // state, updates its own row.
        items(state.matches, key = { it.match.id }) { MatchRow(it, viewModel::predict) }
    }
}

@Composable
private fun MatchRow(data: MatchWithData, onPredict: (String, Int, Int) -> Unit) {
    val match = data.match
    // The goal pickers start from the saved prediction, or 0 when there is none. They reset
    // whenever the row's data changes, for example after predict returns the saved match.
    var home by remember(data) { mutableIntStateOf(data.prediction?.home ?: 0) }
    var away by remember(data) { mutableIntStateOf(data.prediction?.away ?: 0) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // the teams share the line; an open match's goals go on the line below them
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Text(match.home.name, Modifier.weight(1f), color = Theme.colors.base.light01)
            // A match that is no longer open shows its score, or a dash when the server sent none;
            // an open match shows nothing between the team names.
            if (!match.isOpen) Text(match.score?.let { "${it.home} - ${it.away}" } ?: "-", color = Theme.colors.base.light01)
            Text(match.away.name, Modifier.weight(1f), color = Theme.colors.base.light01, textAlign = TextAlign.End)
        }
        if (match.isOpen) {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Goals(home) { home = it }
                Goals(away) { away = it }
            }
            // Save sends the pickers' current values; the row stays editable while the match's
            // status is UPCOMING.
            Button(onClick = { onPredict(match.id, home, away) }) { Text(stringResource(R.string.gh_predictor_match_save_prediction)) }
        } else {
            data.prediction?.let { Text(stringResource(R.string.gh_predictor_match_scores_you, it.home, it.away), color = Theme.colors.base.light01) }
            data.points?.let { Text(stringResource(R.string.gh_predictor_match_scores_points, it), color = Theme.colors.base.light01) }
        }
    }
}

/** A number of goals with its minus and plus buttons. */
@Composable
private fun Goals(value: Int, onChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Minus stops at 0, so a goal count never goes negative; plus has no upper bound.
        TextButton(onClick = { if (value > 0) onChange(value - 1) }) { Text("-", color = Theme.colors.base.light01) }
        Text("$value", color = Theme.colors.base.light01)
        TextButton(onClick = { onChange(value + 1) }) { Text("+", color = Theme.colors.base.light01) }
    }
}
