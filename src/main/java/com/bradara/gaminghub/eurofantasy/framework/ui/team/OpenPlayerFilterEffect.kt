/*
 * Builds a NavigateToPlayerFilter effect with a null argument on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object OpenPlayerFilterEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.NavigateToPlayerFilter(null)
}
