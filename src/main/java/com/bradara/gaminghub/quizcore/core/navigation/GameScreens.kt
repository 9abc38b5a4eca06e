/*
 * Defines the app's navigation destinations as a sealed set of singleton objects. Each destination
 * builds its route pattern once, at construction, from a base path plus placeholders for its
 * declared arguments. The MOL game and quiz route builders pass no data in the route. They store
 * it in a shared companion field and return the bare route, so the destination must read
 * activeGameData after createRoute has run, and each later call replaces it. The result and
 * ranking builders fill their placeholders inside the pattern instead.
 */
package com.bradara.gaminghub.quizcore.core.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.bradara.gaminghub.molcore.core.business.model.game.DifficultyLevel

sealed class GameScreens private constructor(
    private val route: String,
    val index: Int? = null,
    val navArguments: List<NamedNavArgument> = emptyList()
) {

    /**
     * The pattern is computed while the object is constructed. For example, QuizResult's two
     * arguments have no default, so its pattern is "/quiz/quiz_result/{attemptId}/{gameDayId}".
     */
    val name: String = route.appendArguments(navArguments)

    data object Splash : GameScreens(route = "/splash")
    data object Overview : GameScreens(route = "/landing")
    data object QuizBaseLeaderBoard : GameScreens(route = "/landing" + "/leaderboard")
    data object MOLGameScreen : GameScreens(route = "/game" + "/mol_game_screen") {
        fun createRoute(
            title: String,
            gameId: String,
            gameType: String,
            gaTitle: String,
            isPrimary: Boolean,
            isSecondary: Boolean,
            difficultyLevels: List<DifficultyLevel>,
            questionCount: Int,
            timeLimit: Int,
            gaPageTitle: String,
            gaPageName: String,
            gaPageSubType: String,
        ): String {
            // Nothing goes into the route. The game data lives only in the shared slot, so a
            // destination opened without this call sees the last stored data, or the default
            // GameData.
            _activeGameData = GameData(
                title = title,
                gameId = gameId,
                gameType = gameType,
                gaTitle = gaTitle,
                isPrimary = isPrimary,
                isSecondary = isSecondary,
                gameDifficulty = difficultyLevels,
                questionCount = questionCount,
                gameTime = timeLimit,
                gaPageTitle = gaPageTitle,
                gaPageName = gaPageName,
                gaPageSubType = gaPageSubType
            )
            return name
        }
    }

    data object QuizGame : GameScreens(route = "/quiz") {
        fun createRoute(
            title: String,
            gameId: String,
            gameType: String,
            gaTitle: String,
            isPrimary: Boolean,
            isSecondary: Boolean,
            difficultyLevels: List<DifficultyLevel>,
            questionCount: Int,
            timeLimit: Int,
            gaPageTitle: String,
            gaPageName: String,
            gaPageSubType: String,
        ): String {
            // Same handoff as the MOL game. The returned route is just "/quiz", and its data lives
            // only in activeGameData.
            _activeGameData = GameData(
                title = title,
                gameId = gameId,
                gameType = gameType,
                gaTitle = gaTitle,
                isPrimary = isPrimary,
                isSecondary = isSecondary,
                gameDifficulty = difficultyLevels,
                questionCount = questionCount,
                gameTime = timeLimit,
                gaPageTitle = gaPageTitle,
                gaPageName = gaPageName,
                gaPageSubType = gaPageSubType
            )
            return name
        }
    }

    data object MOLGameResultScreen : GameScreens(
            route = "/game" + "/mol_game_screen" + "/mol_result_screen",
            navArguments = listOf(
                navArgument(argument_attempt_id) { initAttemptIdArgument() }
            )
        ) {
            fun createRoute(attemptId: String): String {
                // Swaps the single placeholder for the id as given. For example, "a1" gives
                // "/game/mol_game_screen/mol_result_screen/a1".
                return name.replace("{${navArguments[0].name}}", attemptId)
            }
        }

    data object SponsorWebViewScreen : GameScreens(route = "/game" + "/sponsor_webview")
    data object QuizLeaderBoardRanking : GameScreens(
        route = "/landing" + "/leaderboard" + "/ranks",
        navArguments = listOf(
            navArgument(argument_quiz_id) { initQuizIdArgument() }
        )
    ) {
        fun createRoute(quizId: String): String {
            // For example, "q7" gives "/landing/leaderboard/ranks/q7".
            return name.replace("{${navArguments[0].name}}", quizId)
        }
    }
    data object QuizResult : GameScreens(
        route = "/quiz" + "/quiz_result",
        navArguments = listOf(
            navArgument(argument_attempt_id) {
                initAttemptIdArgument()
            },
            navArgument(argument_game_day_id) {
               initGameDayIdArgument()
            }
        )
    ) {
        fun createRoute(attemptId: String, gameDayId: String): String {
            // Indexes follow the order of navArguments, so reordering that list would swap the two
            // values. For example, ("a1", "d3") gives "/quiz/quiz_result/a1/d3".
            return name.replace("{${navArguments[0].name}}", attemptId)
                .replace("{${navArguments[1].name}}", gameDayId)
        }
    }

    companion object {
        const val argument_game_id = "gameId"
        const val argument_gameType = "gameType"
        const val argument_attempt_id = "attemptId"
        const val argument_game_day_id = "gameDayId"
        const val argument_quiz_id = "quizId"
        /**
         * A single process-wide slot, starting as GameData(). Only the two createRoute methods
         * that take game details write to it.
         */
        private var _activeGameData = GameData()
        val activeGameData: GameData
            get() = _activeGameData
    }
}

/**
 * These helpers set only the type and never a default, which makes appendArguments turn each
 * argument into a mandatory path segment.
 */
private fun NavArgumentBuilder.initAttemptIdArgument() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.initGameDayIdArgument() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.initQuizIdArgument() {
    type = NavType.StringType
}
