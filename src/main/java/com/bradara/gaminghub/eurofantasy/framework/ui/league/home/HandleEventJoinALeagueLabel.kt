package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * Heading text for the join-a-league section; fixed on every call.
 */
internal object HandleEventJoinALeagueLabel : () -> String {
    override fun invoke(): String = "Join a league"
}
