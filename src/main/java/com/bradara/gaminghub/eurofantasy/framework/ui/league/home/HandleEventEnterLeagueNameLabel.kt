/*
 * Returns the constant prompt text "Enter league name" whenever it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventEnterLeagueNameLabel : () -> String {
    override fun invoke(): String = "Enter league name"
}
