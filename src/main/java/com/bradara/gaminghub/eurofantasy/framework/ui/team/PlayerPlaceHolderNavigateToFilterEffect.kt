/*
 * Builds a player-filter navigation effect carrying the position from a PlayerPlaceHolderClick
 * event; other event types throw on the cast.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class PlayerPlaceHolderNavigateToFilterEffect(
    private val event: CreateTeamEvent
) : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.NavigateToPlayerFilter(
        playerPosition = (event as CreateTeamEvent.PlayerPlaceHolderClick).playerPosition
    )
}
