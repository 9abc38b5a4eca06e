/*
 * Builds a Navigation effect that moves the create flow to the playing 11 step.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToPlaying11Effect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.Navigation(
        navigation = CreateFlowNavigation.NAVIGATE_TO_PLAYING_11
    )
}
