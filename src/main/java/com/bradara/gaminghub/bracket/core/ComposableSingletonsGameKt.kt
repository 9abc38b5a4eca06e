/*
 * Builds the app's root composable: it gets a MainViewModel from Hilt, initializes it with the
 * repository and api from LocalRepositories, and observes the current user from Framework. A
 * change from a non-anonymous user to an anonymous one is treated as a logout, which clears the
 * session through the view model, reloads the bracket and returns to the splash route. The
 * navigation content sits inside the overlay, toast and bottom sheet wrappers.
 */
package com.bradara.gaminghub.bracket.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.coroutines.cancellation.CancellationException
import com.bradara.gaminghub.bracket.core.screens.BottomSheetWrapper
import com.bradara.gaminghub.bracket.core.screens.OverlayWrapper
import com.bradara.gaminghub.bracket.core.screens.Screens
import com.bradara.gaminghub.bracket.core.ui.ToastWrapper
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel

object `ComposableSingletons$GameKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val viewModel = hiltViewModel<MainViewModel>()
        val (repository, api) = LocalRepositories.current
        LaunchedEffect(Unit) {
            // Keyed on Unit, this runs once when the lambda enters composition and is not repeated
            // on recomposition.
            viewModel.init(repository, api)
        }

        val user by Framework.user.observeAsState()
        var previousAnonymousState by remember { mutableStateOf(user?.anonymous == false) }

        NavigationWrapper(viewModel) { navigation ->
            val navDispatcher = LocalNavDispatcher.current
            /* handle logout */
            LaunchedEffect(user) {
                // Only the non-anonymous to anonymous transition triggers this; a null user at
                // startup leaves the previous state false, so a first anonymous user causes no
                // logout.
                if (previousAnonymousState && user?.anonymous == true) {
                    // If any step throws, the later steps are skipped. On failure it still
                    // navigates to the splash screen so the signed-in screens are left.
                    try {
                        viewModel.logout(repository)
                        viewModel.loadBracket(repository, api)
                        navDispatcher.navigate(Screens.Splash.route, singleTop = true)
                    } catch (e: CancellationException) {
                        // Rethrown so that when a new user value restarts this effect, the old
                        // coroutine ends instead of navigating to splash.
                        throw e
                    } catch (e: Exception) {
                        navDispatcher.navigate(Screens.Splash.route, singleTop = true)
                    }
                }
                // Updated after the check so the next user emission is compared against this one.
                previousAnonymousState = user?.anonymous == false
            }
            OverlayWrapper { modifier ->
                ToastWrapper {
                    BottomSheetWrapper {
                        navigation(modifier)
                    }
                }
            }

        }
    }
}
