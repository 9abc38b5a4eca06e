/*
 * Builds a Navigation effect that moves the create flow to captain selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object NavigateToCaptainSelectionEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.Navigation(
        navigation = CreateFlowNavigation.NAVIGATE_TO_CAPTAIN_SELECTION
    )
}
