/*
 * Wraps a NavHostController so a caller can navigate by invoking the object with a route string.
 */
package com.bradara.feature.yourTeams.navigation

import androidx.navigation.NavHostController

class RouteNavigator(
    private val navController: NavHostController,
) {
    suspend operator fun invoke(route: String) {
        navController.navigate(route)
    }
}
