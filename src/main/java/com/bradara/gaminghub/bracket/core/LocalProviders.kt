/*
 * Gives the bracket game's screens their repositories and a navigation dispatcher through
 * composition locals. NavigationWrapper creates one NavController, wraps it in a NavDispatcher
 * remembered for that controller, and provides that dispatcher. It then hands content a composable
 * that places the NavHost with whatever modifier content passes. The host starts on Home, and the
 * Splash route shows Home too. LocalRepositories has no usable default, so it must be provided
 * above any reader, as Game does.
 */
package com.bradara.gaminghub.bracket.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.db.DB
import com.bradara.gaminghub.bracket.core.screens.Bracket
import com.bradara.gaminghub.bracket.core.screens.Groups
import com.bradara.gaminghub.bracket.core.screens.Home
import com.bradara.gaminghub.bracket.core.screens.Screens
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel

/** The game's store and its server. */
data class Repositories(val db: DB, val api: API)

/**
 * Reading this without a provider throws, so a screen can never run against a store or server that
 * was never set.
 */
val LocalRepositories = staticCompositionLocalOf<Repositories> { error("no bracket repositories") }

/**
 * The default dispatcher uses only NavDispatcher's own default members and is tied to no
 * NavController.
 */
val LocalNavDispatcher = staticCompositionLocalOf<NavDispatcher> { object : NavDispatcher {} }

/** The game's screens and the dispatcher that moves between them; [content] places the screens where it wants them. */
@Composable
fun NavigationWrapper(viewModel: MainViewModel, content: @Composable (navigation: @Composable (Modifier) -> Unit) -> Unit) {
    val navController = rememberNavController()
    // Remembered per controller, the dispatcher keeps the same identity across recompositions.
    val dispatcher = remember(navController) {
        object : NavDispatcher {
            override fun currentRoute() = navController.currentDestination?.route

            override fun navigate(screen: String, clearBackStack: Boolean, singleTop: Boolean, restoreState: Boolean) {
                navController.navigate(screen) {
                    // back to the screen's entry where it has one, or a fresh start
                    if (clearBackStack) popUpTo(navController.graph.id) { inclusive = true }
                    else if (singleTop) popUpTo(screen) { inclusive = true }
                    // launchSingleTop follows singleTop even when clearBackStack has already
                    // emptied the stack.
                    launchSingleTop = singleTop
                    // The this. prefix is needed because the restoreState parameter shadows the
                    // builder's property of the same name.
                    this.restoreState = restoreState
                }
            }

            override fun popBackStack() {
                navController.popBackStack()
            }
        }
    }
    CompositionLocalProvider(LocalNavDispatcher provides dispatcher) {
        // content decides where the NavHost sits, and the modifier it passes goes onto the
        // NavHost.
        content { modifier ->
            NavHost(navController, startDestination = Screens.Home.route, modifier = modifier) {
                composable(Screens.Splash.route) { Home(viewModel) }
                composable(Screens.Home.route) { Home(viewModel) }
                composable(Screens.Groups.route) { Groups(viewModel) }
                composable(Screens.Bracket.route) { Bracket(viewModel) }
            }
        }
    }
}
