/*
 * Registers the two screens of the your-teams flow on a navigation graph. Invoking the object with
 * a NavGraphBuilder adds the main teams screen under the YOUR_TEAMS enum name. It also adds the
 * add-teams screen under AddYourTeamsDestination's pattern. Both screens share the same
 * constructor-supplied view model, general data and read-only flag, so state set on one screen is
 * visible on the other.
 */
package com.bradara.feature.yourTeams.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.bradara.feature.core.navigation.YourTeamsUsage
import com.bradara.feature.draw.AddTeamsContent
import com.bradara.feature.yourTeams.GeneralData
import com.bradara.feature.yourTeams.YourTeamsViewModel

/**
 * Implements a NavGraphBuilder-receiving function type so it can be passed as a NavHost graph
 * builder lambda.
 */
class YourTeamsNavGraphBuilder(
    private val navController: NavHostController,
    private val canAddTeams: Boolean,
    private val hasTeams: Boolean,
    private val isReadOnly: Boolean,
    private val usage: YourTeamsUsage,
    private val generalData: GeneralData,
    private val viewModel: YourTeamsViewModel,
    private val onClose: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The enum constant's name is the route string, so navigating to
        // YourTeamsSubScreen.YOUR_TEAMS.name reaches this screen.
        builder.composable(YourTeamsSubScreen.YOUR_TEAMS.name) {
            YourTeamsContent(
        navController = navController,
                canAddTeams = canAddTeams,
                hasTeams = hasTeams,
                isReadOnly = isReadOnly,
                usage = usage,
                generalData = generalData,
                viewModel = viewModel,
                onClose = onClose,
            )
        }
        // The route pattern declares gender as a query argument, so routes from routeWithGender
        // match this destination.
        builder.composable(
            route = AddYourTeamsDestination.routePattern,
            arguments = listOf(
        navArgument("gender") { type = NavType.n }
            ),
        ) {
            // The add screen gets no navController, canAddTeams or onClose, only shared data, the
            // view model and read-only state.
            AddTeamsContent(
        generalData = generalData,
                isReadOnly = isReadOnly,
                viewModel = viewModel,
            )
        }
    }
}
