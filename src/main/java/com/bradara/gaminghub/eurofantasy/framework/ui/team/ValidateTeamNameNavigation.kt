/*
 * Each call returns a navigation effect that leads to the save-team step.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object ValidateTeamNameNavigation : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect {
        return CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_SAVE_TEAM)
    }
}
