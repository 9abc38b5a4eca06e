package com.bradara.gaminghub.molcore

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
    }
}
