/*
 * Navigation requests that are not screen routes; only navigating up exists.
 */
package com.bradara.gaminghub.molcore.core.navigation

sealed class NavigationCommand {
    data object NavigateUp : NavigationCommand()
}
