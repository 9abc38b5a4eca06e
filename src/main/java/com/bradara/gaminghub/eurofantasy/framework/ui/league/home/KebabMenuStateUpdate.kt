/*
 * Reducer that replaces the menu items in the league home state with those from the given kebab
 * menu data, leaving all other fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.home.KebabMenuData

internal class KebabMenuStateUpdate(
    private val data: KebabMenuData
) : (LeagueHomeUiState) -> LeagueHomeUiState {

    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        return state.copy(
            menuItems = data.menuItems
        )
    }

}
