/*
 * Returns the constant label text "League code" whenever it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventLeagueCodeLabel : () -> String {
    override fun invoke(): String = "League code"
}
