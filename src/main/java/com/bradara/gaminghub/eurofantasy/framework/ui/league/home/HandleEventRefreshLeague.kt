/*
 * Emits the RefreshLeague effect on every call and takes no input.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventRefreshLeague : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.RefreshLeague
}
