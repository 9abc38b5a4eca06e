/*
 * Builds the app's Compose navigation graph. GameNavHost creates a NavHost that starts at the
 * nested route "onboarding". buildGameNavGraph fills that nested graph by calling the game, quiz
 * and mol builders, handing each the same navigator and shared view models. All three register
 * their destinations into this one nested graph, which opens on the splash screen.
 */
package com.bradara.gaminghub.molcore.core.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation

import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel

@Composable
fun GameNavHost(
    navHostController: NavHostController,
    composeNavigator: AppComposeNavigator,
    viewModel: MainViewModel,
    sharedNotificationViewModel: SharedNotificationViewModel = hiltViewModel()
) {

    // This startDestination must equal the route given to navigation() below, or the graph has no
    // start.
    NavHost(
        navController = navHostController,
        startDestination = "onboarding"
    ) {
        buildGameNavGraph(
            composeNavigator, navHostController, viewModel, sharedNotificationViewModel,
            this
        )
    }
}

private fun buildGameNavGraph(
    composeNavigator: AppComposeNavigator,
    navHostController: NavHostController,
    viewModel: MainViewModel,
    sharedNotificationViewModel: SharedNotificationViewModel,
    navHost: NavGraphBuilder
) {
    // The Splash route name must match a destination that one of the builders below registers.
    val startRouteCollege = GameScreens.Splash.name
    navHost.navigation(startDestination = startRouteCollege, route = "onboarding") {
        gameNavigation(
            composeNavigator,
            navHostController,
            viewModel,
            sharedNotificationViewModel
        )
        quizNavigation(
            composeNavigator,
            viewModel,
            sharedNotificationViewModel
        )
        molNavigation(
            composeNavigator,
            viewModel,
            sharedNotificationViewModel
        )
    }
}
