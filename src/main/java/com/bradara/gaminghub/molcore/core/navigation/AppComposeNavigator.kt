package com.bradara.gaminghub.molcore.core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The game's navigator: screens and view models ask for a route, and the nav host's controller carries the
 * requests out in order ([handleNavigationCommands]). Requests made before the controller is there wait.
 */
class AppComposeNavigator @Inject constructor() {

    private val commands = Channel<(NavController) -> Unit>(Channel.UNLIMITED)

    fun navigate(route: String, optionsBuilder: (NavOptionsBuilder.() -> Unit)? = null) {
        commands.trySend { controller ->
            if (optionsBuilder != null) controller.navigate(route, optionsBuilder) else controller.navigate(route)
        }
    }

    fun navigateUp() {
        commands.trySend { it.navigateUp() }
    }

    fun popUpTo(route: String, inclusive: Boolean) {
        commands.trySend { it.popBackStack(route, inclusive) }
    }

    /** Opens [route] with nothing left behind it, so back leaves the game. */
    fun navigateAndClearBackStack(route: String) {
        commands.trySend { controller ->
            controller.navigate(route) { popUpTo(controller.graph.id) { inclusive = true } }
        }
    }

    /** Carries out the requests on [navController] until the caller's scope ends. */
    suspend fun handleNavigationCommands(navController: NavController) {
        commands.receiveAsFlow().collect { it(navController) }
    }
}
