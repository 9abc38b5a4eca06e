/*
 * Supplies the fixed button text "Create league" as a no-argument string function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventCreateLeagueButtonLabel : () -> String {
    override fun invoke(): String = "Create league"
}
