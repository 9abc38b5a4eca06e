/*
 * Scroll-completion callback that stores its match day as the selected one in the view model and
 * ignores the Boolean it receives.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

class MatchDaySelectCallback(private val fragment: MyTeamFragment, private val data: MatchDayUiModel): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.myTeamViewModel.setSelectedMatchDay(data)
    }
}
