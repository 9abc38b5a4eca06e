/*
 * Describes the add-teams destination, building concrete routes that carry a gender query
 * argument.
 */
package com.bradara.feature.yourTeams.navigation

import com.bradara.feature.core.navigation.NavigationDestination

object AddYourTeamsDestination : NavigationDestination {
    override val route: String = "ADD_TEAMS"

    fun routeWithGender(gender: String): String {
        return "${route}?gender=$gender"
    }

    /**
     * Must match the shape routeWithGender builds: routeWithGender("X") gives ADD_TEAMS?gender=X,
     * which this pattern resolves with gender bound to X.
     */
    val routePattern: String = "ADD_TEAMS?gender={gender}"
}
