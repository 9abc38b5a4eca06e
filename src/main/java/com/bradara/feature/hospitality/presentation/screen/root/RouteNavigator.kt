package com.bradara.feature.hospitality.presentation.screen.root

import androidx.navigation.NavHostController

/**
 * Encapsulates navigation logic for hospitality screens.
 */
internal class RouteNavigator(
    private val navController: NavHostController,
) {
    /**
     * Navigates to the specified route with standard navigation behavior:
     * - Single top to avoid duplicate destinations
     * - Inclusive popup to home, saving state for restoration
     */
    suspend fun navigate(route: String) {
        navController.navigate(route) {
            launchSingleTop = true
            restoreState = true
            // Home itself is removed too, and its state is saved so it can be restored when Home
            // is opened again.
            popUpTo("Home") {
                inclusive = true
                saveState = true
            }
        }
    }

}
