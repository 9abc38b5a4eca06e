/*
 * Builds a Navigation effect that returns the create flow to squad selection on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object BackToSquadSelectionEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.Navigation(
        navigation = CreateFlowNavigation.NAVIGATE_BACK_TO_SQUAD_SELECTION
    )
}
