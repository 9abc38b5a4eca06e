/*
 * Builds a Navigation effect back to squad selection, identical to what BackToSquadSelectionEffect
 * returns.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object BackToSquadSelectionAltEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.Navigation(
        navigation = CreateFlowNavigation.NAVIGATE_BACK_TO_SQUAD_SELECTION
    )
}
