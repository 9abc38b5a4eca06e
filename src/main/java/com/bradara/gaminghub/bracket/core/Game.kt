package com.bradara.gaminghub.bracket.core

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.db.DB
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider

/** The bracket game as the host opens it: its screens (home, groups, bracket) over the game's store and server. */
@Composable
fun Game(config: ThemeConfig, data: Bundle? = null) {
    val themed = withParams(config, data)
    val params = themed.params as Params
    ThemeProvider(themed) {
        val repositories = remember(params) { Repositories(DB(), API.create(params.gameId, params.competitionId, params.season)) }
        // the game's texts that name no colour take the theme's text colour, as on its dark background
        CompositionLocalProvider(LocalRepositories provides repositories, LocalContentColor provides Theme.colors.neutral.text01,
            content = `ComposableSingletons$GameKt`.lambda_1)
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
