/*
 * Wraps the given new joinee data in the effect that shows the manager added screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData

class ShowManagerAddedEffect(
    private val data: NewJoineeData
) : () -> LeagueDashboardUiEffect {

    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.ShowManagerAddedScreen(data)
}
