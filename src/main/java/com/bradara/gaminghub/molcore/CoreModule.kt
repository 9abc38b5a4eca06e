package com.bradara.gaminghub.molcore

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.molcore.core.ui.CoreGame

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
            CoreGame(config, bundle)
        }
    }
}
