/*
 * Wraps a plain navigation callback as a Function0 that NavigationIconContent remembers.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

internal class NavigationIconClickAction(
    private val navigationIconClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() = navigationIconClick.invoke()
}
