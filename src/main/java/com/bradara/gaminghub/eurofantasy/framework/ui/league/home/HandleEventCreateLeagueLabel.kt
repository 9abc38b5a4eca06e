/*
 * Supplies the fixed heading text "Create a league" through a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventCreateLeagueLabel : () -> String {
    override fun invoke(): String = "Create a league"
}
