/*
 * Produces a success-message effect confirming that the league code was copied; it holds no state
 * and takes no input.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal object HandleEventLeagueCodeCopied : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect =
        LeagueHomeUiEffect.ShowMessage(MessageData.success("League code copied!"))
}
