/*
 * Builds a Navigation effect that moves the create flow to late onboarding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToLateOnBoardingEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_LATE_ON_BOARDING)
}
