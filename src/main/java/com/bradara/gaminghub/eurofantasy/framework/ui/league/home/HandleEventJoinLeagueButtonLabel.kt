package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * Label for the button that submits a league code; fixed text.
 */
internal object HandleEventJoinLeagueButtonLabel : () -> String {
    override fun invoke(): String = "Join league"
}
