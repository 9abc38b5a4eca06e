/*
 * Defines the app's navigation destinations as a sealed hierarchy, and each object builds its
 * route pattern from a base path and its argument list when it is constructed. Screens with path
 * arguments expose createRoute functions that put real values into that pattern. The two game
 * screens instead pass their data through a companion-held GameData: their createRoute stores it
 * and returns the bare route. The destination must therefore read activeGameData after that call,
 * and each call replaces the previous value.
 */
package com.bradara.gaminghub.molcore.core.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.bradara.gaminghub.molcore.core.business.utils.Logger

sealed class GameScreens(
    private val route: String,
    val index: Int? = null,
    val navArguments: List<NamedNavArgument> = emptyList()
) {

    companion object {
        /**
         * Argument keys; the ones used below serve as both placeholder names in the routes and
         * navArgument names.
         */
        const val argument_game_id = "gameId"
        const val argument_quiz_id = "quizId"
        const val argument_game_day_id = "gameDayId"
        const val argument_attempt_id = "attemptId"
        const val argument_gameType = "gameType"

        // Game data stored by the last createRoute call of a game screen
        private var _activeGameData: GameData = GameData()

        val activeGameData: GameData
            get() = _activeGameData
    }


    /**
     * Builds the route pattern: arguments with no default value become required path segments in
     * list order, and the rest become query parameters. For example, route "/x" with a required a
     * and a defaulted b gives "/x/{a}?b={b}"; with no arguments the route comes back unchanged.
     */
    private fun appendArguments(route: String, arguments: List<NamedNavArgument>): String =
        buildString {
            append(route)
            // takeIf drops the whole block when no argument is required, so no stray "/" is
            // appended.
            arguments.filter { it.argument.defaultValue == null }
                .takeIf { it.isNotEmpty() }
                ?.run { joinToString("/", prefix = "/") { "{${it.name}}" } }
                ?.run(::append)

            arguments.filter { it.argument.defaultValue != null }.takeIf { it.isNotEmpty() }
                ?.run { joinToString("&", prefix = "?") { "${it.name}={${it.name}}" } }
                ?.run(::append)
        }

    /**
     * Computed once per object at construction, and every createRoute below starts from this
     * pattern.
     */
    val name = appendArguments(route, navArguments)

    data object Splash : GameScreens(
        route = "/splash",
    )

    data object SponsorWebViewScreen : GameScreens(
        route = "/game/sponsor_webview"
    )

    data object Overview : GameScreens(
        route = "/landing"
    )

    data object QuizGame : GameScreens(route = "/quiz") {
        fun createRoute(
            gameName: String,
            gameId: String,
            gameType: String,
            gaTitle: String,
            isMediaQuiz: Boolean,
            isScoringApplied: Boolean,
            defaultDifficulty: Int,
            difficultyTimer: Int,
            gaPageTitle: String,
            gaPageName: String,
            gaPageSubType: String
        ): String {
            // Overwrites whatever an earlier game stored. isScoringApplied is kept as
            // isDifficultyTimer, and isUnlimitedQuestions is not passed, so it keeps GameData's
            // default.
            _activeGameData = GameData(
                gameTitle = gameName,
                gameId = gameId,
                gameType = gameType,
                gaTitle = gaTitle,
                isMediaQuiz = isMediaQuiz,
                isDifficultyTimer = isScoringApplied,
                defaultDifficulty = defaultDifficulty,
                difficultyTimer = difficultyTimer,
                gaPageTitle = gaPageTitle,
                gaPageName = gaPageName,
                gaPageSubType = gaPageSubType
            )
            Logger.d("GameScreens", "QuizGame.createRoute set activeGameData isUnlimitedQuestions=${_activeGameData.isUnlimitedQuestions}")
            // This screen declares no arguments, so the plain path is returned and the game data
            // travels only through activeGameData.
            return name
        }
    }

    data object MOLGameScreen : GameScreens(route = "/game/mol_game_screen") {
        fun createRoute(
            gameName: String,
            gameId: String,
            gameType: String,
            gaTitle: String,
            isMediaQuiz: Boolean,
            isScoringApplied: Boolean,
            defaultDifficulty: Int,
            difficultyTimer: Int,
            gaPageTitle: String,
            gaPageName: String,
            gaPageSubType: String,
            isUnlimitedQuestions: Boolean,
        ): String {
            // Same as in QuizGame, except that isUnlimitedQuestions is also stored from the
            // caller.
            _activeGameData = GameData(
                gameTitle = gameName,
                gameId = gameId,
                gameType = gameType,
                gaTitle = gaTitle,
                isMediaQuiz = isMediaQuiz,
                isDifficultyTimer = isScoringApplied,
                defaultDifficulty = defaultDifficulty,
                difficultyTimer = difficultyTimer,
                gaPageTitle = gaPageTitle,
                gaPageName = gaPageName,
                gaPageSubType = gaPageSubType,
                isUnlimitedQuestions = isUnlimitedQuestions,
            )
            Logger.d("GameScreens", "MOLGameScreen.createRoute set activeGameData isUnlimitedQuestions=${_activeGameData.isUnlimitedQuestions}")
            return name
        }
    }

    data object QuizResult : GameScreens(
        route = "/quiz/quiz_result", navArguments = listOf(
            navArgument(name = argument_attempt_id) {
                type = NavType.StringType
            },
            navArgument(name = argument_game_day_id) {
                type = NavType.StringType
            }
        )
    ) {

        fun createRoute(attemptId: String, gameDayId: String): String {
            // Placeholders are found by position in navArguments, so reordering that list changes
            // which value lands in which segment. With the pattern
            // "/quiz/quiz_result/{attemptId}/{gameDayId}", createRoute("a1", "d9") gives
            // "/quiz/quiz_result/a1/d9".
            return name.replace("{${navArguments[0].name}}", attemptId)
                .replace("{${navArguments[1].name}}", gameDayId)
        }
    }

    data object MOLGameResultScreen : GameScreens(
        route = "/game/mol_game_screen/mol_result_screen", navArguments = listOf(
            navArgument(name = argument_attempt_id) {
                type = NavType.StringType
            },
        )
    ) {

        fun createRoute(attemptId: String): String {
            // Fills the single required segment, so attemptId "x7" turns
            // ".../mol_result_screen/{attemptId}" into ".../mol_result_screen/x7".
            return name.replace("{${navArguments[0].name}}", attemptId)
        }
    }

    data object MOLGameUnlimitedAttemptResultScreen : GameScreens(
        route = "/game/mol_game_screen/mol_multi_attempt_result_screen", navArguments = listOf(
            navArgument(name = argument_attempt_id) {
                type = NavType.StringType
            },
        )
    ) {

        fun createRoute(attemptId: String): String {
            // Works like MOLGameResultScreen, only on the multi-attempt result path.
            return name.replace("{${navArguments[0].name}}", attemptId)
        }
    }

    data object QuizBaseLeaderBoard : GameScreens(
        route = "/landing/leaderboard",
    )

    data object QuizLeaderBoardRanking : GameScreens(
        route = "/landing/leaderboard/ranks", navArguments = listOf(
            navArgument(name = argument_quiz_id) {
                type = NavType.StringType
            },
        )
    ) {

        fun createRoute(quizId: String): String {
            // Turns "/landing/leaderboard/ranks/{quizId}" into the path for the given quiz id.
            return name.replace("{${navArguments[0].name}}", quizId)
        }
    }

}
