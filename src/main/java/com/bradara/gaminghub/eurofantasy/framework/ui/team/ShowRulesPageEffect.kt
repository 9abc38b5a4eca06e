/*
 * Builds a ShowRulesPage effect for the given rules page id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class ShowRulesPageEffect(
    private val id: String
) : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.ShowRulesPage(id)
}
