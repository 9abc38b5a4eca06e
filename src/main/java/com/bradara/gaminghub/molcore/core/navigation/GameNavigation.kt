/*
 * Registers the app's Compose destinations on a NavGraphBuilder, each screen's callbacks turned
 * into calls on the given AppComposeNavigator or on the shared MainViewModel. Splash leads to
 * Overview, and Overview, the result screens and the leaderboard base screen lead onward to other
 * routes, including the leaderboard ranking. The MOL game screen and both result screens get the
 * same MainViewModel passed to molNavigation, so the result screens read the game's uiState from
 * it. The result screens also read the current game from the static GameScreens.activeGameData
 * rather than from route arguments.
 */
package com.bradara.gaminghub.molcore.core.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.bradara.gaminghub.molcore.core.ui.screens.SplashScreen
import com.bradara.gaminghub.molcore.core.ui.screens.SponsorWebview
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameScreenParent
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreen
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.UnlimitedAttemptsResultScreen
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardBaseScreen
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreen
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardViewModel
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.overview.presentation.Overview

/**
 * Registers splash, overview, both leaderboard screens and the sponsor web view, sharing one
 * MainViewModel for social sharing.
 */
fun NavGraphBuilder.gameNavigation(
    composeNavigator: AppComposeNavigator,
    navHostController: NavHostController,
    viewModel: MainViewModel,
    sharedNotificationViewModel: SharedNotificationViewModel,
) {
    composable(GameScreens.Splash.name) {
        SplashScreen(viewModel) {
            // Clearing the back stack keeps Back on Overview from returning to the splash screen.
            composeNavigator.navigateAndClearBackStack(
                GameScreens.Overview.name
            )
        }
    }
    composable(
        route = GameScreens.Overview.name
    ) {
        Overview(
            sharedNotificationViewModel,
            { route -> composeNavigator.navigate(route) },
            { viewModel.onSocialShareClick("/overview") },
            { composeNavigator.navigate(GameScreens.QuizBaseLeaderBoard.name) }
        )
    }

    composable(
        route = GameScreens.QuizBaseLeaderBoard.name
    ) {
        LeaderBoardBaseScreen(
            onBackClick = { composeNavigator.navigateUp() },
            navigateToScreen = { composeNavigator.navigate(it) })
    }
    composable(
        route = GameScreens.QuizLeaderBoardRanking.name,
        arguments = GameScreens.QuizLeaderBoardRanking.navArguments
    ) { backStackEntry ->
        val quizId = backStackEntry.arguments?.getString("quizId")
        val gameType = backStackEntry.arguments?.getString("gameType")
        // The view model is scoped to the parent graph's entry when the destination has one
        val lbRoute = backStackEntry.destination.parent?.route
        val lbViewModel: LeaderBoardViewModel = if (lbRoute != null) {
            // Keyed on backStackEntry so the parent entry is looked up once per ranking entry, not
            // on every recomposition; getBackStackEntry throws if that route is not on the back
            // stack.
            val lbStackEntry = remember(backStackEntry) {
                navHostController.getBackStackEntry(lbRoute)
            }
            hiltViewModel(lbStackEntry)
        } else {
            // Without a parent route the view model is scoped to this destination's own entry.
            hiltViewModel()
        }
        // Keyed on Unit, the fetch runs once when this entry enters composition, not on
        // recomposition; quizId is passed even when null.
        LaunchedEffect(Unit) {
            lbViewModel.fetchRanking(quizId)
        }
        LeaderBoardRankingScreen(
            viewModel = lbViewModel,
            onNavigationClick = { composeNavigator.navigateUp() },
            onSocialShareClick = {
                viewModel.onSocialShareClick(
                    "/leaderboard",
                    arrayOf(quizId, lbViewModel.uiState.gameType)
                )
            })
    }
    composable(GameScreens.SponsorWebViewScreen.name) {
        SponsorWebview {
            composeNavigator.navigateUp()
        }
    }

}

/**
 * Registers the MOL game screen and its two result screens.
 */
fun NavGraphBuilder.molNavigation(
    composeNavigator: AppComposeNavigator,
    viewModel: MainViewModel,
    sharedNotificationViewModel: SharedNotificationViewModel,
) {
    val screen = GameScreens.MOLGameScreen
    composable(
        route = screen.name,
        arguments = screen.navArguments
    ) {
        // Plain remember keeps the dialog flag across recompositions only, so leaving this
        // destination resets it to false.
        val showExitDialog = remember { mutableStateOf(false) }
        MOLGameScreenParent(
            viewModel,
            onNavigate = { screens -> composeNavigator.popUpTo(screens.name, false) },
            onNavigateRoute = { route ->
                composeNavigator.navigate(route) {
                    // Inclusive pop removes the game screen itself, so Back from the new route
                    // skips the finished game.
                    popUpTo(screen.name) {
                        inclusive = true
                    }
                }
            },
            showExitDialog = showExitDialog
        )
    }
    // The result screens are registered with the game screen's arguments
    composable(
        route = GameScreens.MOLGameResultScreen.name,
        arguments = screen.navArguments
    ) {
        // Read when the result screen composes and captured by the share callback, so sharing uses
        // the game active at that moment.
        val gameId = GameScreens.activeGameData.gameId
        val uiState = viewModel.uiState
        MOLResultScreen(
            uiState,
            notificationViewModel = sharedNotificationViewModel,
            onNavigationIconClick = { composeNavigator.navigateUp() },
            onGoToQuiz = { screens -> composeNavigator.popUpTo(screens.name, false) },
            onLoginOrRegister = { path -> composeNavigator.navigate(path) },
            onScreenCapturedUri = { uri ->
                viewModel.setCaptureScreen(uri)
                viewModel.onSocialShareClick("/quiz-result", arrayOf(gameId))
            },
            onYourRankClick = { quizId ->
                composeNavigator.navigate(GameScreens.QuizLeaderBoardRanking.createRoute(quizId))
            }
        )
    }
    composable(
        route = GameScreens.MOLGameUnlimitedAttemptResultScreen.name,
        arguments = screen.navArguments
    ) {
        // The same captured gameId feeds both the share path and the fourth callback, which opens
        // the ranking for this game.
        val gameId = GameScreens.activeGameData.gameId
        val uiState = viewModel.uiState
        UnlimitedAttemptsResultScreen(
            { screens -> composeNavigator.popUpTo(screens.name, false) },
            { route -> composeNavigator.popUpTo(route, false) },
            { path -> composeNavigator.navigate(path) },
            { composeNavigator.navigate(GameScreens.QuizLeaderBoardRanking.createRoute(gameId)) },
            mainState = uiState,
            sharedModel = sharedNotificationViewModel,
            onNavigationIconClick = { composeNavigator.navigateUp() },
            onScreenCapturedClick = { uri ->
                viewModel.setCaptureScreen(uri)
                viewModel.onSocialShareClick("/quiz-result", arrayOf(gameId))
            },
            onYourRankClick = { quizId ->
                composeNavigator.navigate(GameScreens.QuizLeaderBoardRanking.createRoute(quizId))
            }
        )
    }
}

/**
 * Registers no destinations yet, so calling it leaves the graph unchanged.
 */
fun NavGraphBuilder.quizNavigation(
    composeNavigator: AppComposeNavigator,
    viewModel: MainViewModel,
    sharedNotificationViewModel: SharedNotificationViewModel,
) {
}
