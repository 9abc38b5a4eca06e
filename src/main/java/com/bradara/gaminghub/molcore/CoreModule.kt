package com.bradara.gaminghub.molcore

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel

/**
 * The more-or-less game library. [gameId] is the id of the game the host opened (one of
 * [PLATFORM]'s ids); the competition checks below read it.
 */
class CoreModule {
    companion object {
        private var gameId: String = PLATFORM.UCL.gameId

        fun getGameId(): String = gameId

        fun isUCLGame(): Boolean = gameId == PLATFORM.UCL.gameId

        fun isUWCLGame(): Boolean = gameId == PLATFORM.UWCL.gameId

        fun isEuroGame(): Boolean = gameId == PLATFORM.EURO.gameId

        fun isWeuroGame(): Boolean = gameId == PLATFORM.WEURO.gameId

        /** The game's entry: the host opens the game with its [config] and the [bundle] of its id ("gameId"). */
        @Composable
        fun Game(config: GameConfig, bundle: Bundle? = null) {
            gameId = bundle?.getString("gameId") ?: config.gameId
            GameScreen(config, bundle)
        }

        /** Starts the game (its remote config and translations) and gives its screens the game's locals. */
        @Composable
        private fun GameScreen(config: GameConfig, bundle: Bundle?) {
            val viewModel: MainViewModel = hiltViewModel()
            LaunchedEffect(Unit) { viewModel.initGame() }
            val state by viewModel.state.collectAsState()
            LocalProviders(config, bundle, state.translations, appConfig = state.config) {
            }
        }
    }
}
