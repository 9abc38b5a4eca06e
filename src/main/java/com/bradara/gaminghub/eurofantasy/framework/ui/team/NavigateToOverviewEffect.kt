/*
 * Builds a Navigation effect that moves the create flow to the overview.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToOverviewEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_OVERVIEW)
}
