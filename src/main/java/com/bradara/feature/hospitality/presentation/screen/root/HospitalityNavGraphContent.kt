/*
 * Registers five destinations on the enclosing navigation graph, each keyed by a plain string
 * route that navigate calls elsewhere must match exactly. The same registration view model
 * instance is handed to four of the screens, so state it holds is shared across PassType,
 * TeamSelection, Push and Home, while Loading takes none. Callbacks passed in are forwarded
 * unchanged to the screen that receives them.
 */
package com.bradara.feature.hospitality.presentation.screen.root

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.composable
import com.bradara.feature.hospitality.presentation.screen.registration.HospitalityRegistrationViewModel
import com.bradara.feature.coefficients.presentation.LoadingScreenContent

/**
 * Sets up the navigation graph for the hospitality feature.
 *
 * @param navController The navigation controller
 * @param onAction Callback for actions from the home destination
 * @param onRequestFocus Callback to request focus
 */
internal fun NavGraphBuilder.HospitalityNavGraphContent(
    navController: NavHostController,
    registrationViewModel: HospitalityRegistrationViewModel,
    passId: String,
    onRequestFocus: () -> Unit,
    onShowMessage: () -> Unit,
    onTeamSelectionAction: () -> Unit,
    onAction: (HospitalityModuleActions) -> Unit,
    onHomeAction: () -> Unit,
) {


    // Both query arguments are optional, so navigating to plain "PassType" works, and
    // "PassType?fromHome=true" gives fromHome true and accessCode null.
    composable(
        route = "PassType?fromHome={fromHome}&accessCode={accessCode}",
        arguments = listOf(
               navArgument("fromHome") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("accessCode") {
                type = NavType.StringType
                defaultValue = null
                // A null default on a string argument is only accepted when the argument is also
                // marked nullable.
                nullable = true
            }
        )
    ) {
             PassTypeScreenRoot(
                navController = navController,
                viewModel = registrationViewModel,
                passId = passId,
                onRequestFocus = onRequestFocus,
                onShowMessage = onShowMessage,
            )
    }

    composable(route = "TeamSelection") {
        TeamSelectionRoot(
            navController = navController,
            viewModel = registrationViewModel,
            onAction = onTeamSelectionAction,
        )
    }



    composable(route = "Push") {
        PushScreenContent(navController, registrationViewModel)
    }

    composable(route = "Home") {
        // Arguments are passed by position, so their order must match the callee's parameter
        // order.
        HomeFeedCoefficientsContent(
            navController,
            registrationViewModel,
            onRequestFocus,
            onAction,
            onHomeAction
        )
    }

    composable(route = "Loading") {
        LoadingScreenContent()
    }

}
