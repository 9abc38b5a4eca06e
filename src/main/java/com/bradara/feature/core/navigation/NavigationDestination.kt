package com.bradara.feature.core.navigation

/**
 * A destination of a Compose nav graph, reached by its route.
 */
interface NavigationDestination {
    val route: String
}
