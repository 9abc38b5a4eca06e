/*
 * Builds a Navigation effect to name-your-team, identical to what NavigateToNameYourTeamEffect
 * returns.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToNameYourTeamAltEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_NAME_YOUR_TEAM)
}
