/*
 * Builds a Navigation effect that moves the create flow to naming the team.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToNameYourTeamEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_NAME_YOUR_TEAM)
}
