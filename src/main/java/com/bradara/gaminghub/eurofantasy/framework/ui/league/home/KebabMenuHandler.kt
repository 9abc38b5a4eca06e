/*
 * Forwards kebab menu data to the league home view model as a state update that replaces the menu
 * items.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.home.KebabMenuData

internal class KebabMenuHandler(
    private val viewModel: LeagueHomeViewModel
) {

    suspend operator fun invoke(data: KebabMenuData) {
        viewModel.setState(KebabMenuStateUpdate(data = data))
    }

}
