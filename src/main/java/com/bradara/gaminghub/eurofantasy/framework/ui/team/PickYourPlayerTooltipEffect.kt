/*
 * Builds a pick-player tooltip effect at the event's anchor, messaged with the store's
 * tapToPickPlayer translation.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class PickYourPlayerTooltipEffect(
    private val event: CreateTeamEvent,
    private val viewModel: MVICreateTeamViewModel
) : () -> CreateTeamEffect {
    /**
     * The event cast throws for any other type.
     */
    override fun invoke(): CreateTeamEffect =
        CreateTeamEffect.PickYourPlayerTooltip(
            anchor = (event as CreateTeamEvent.ShowPitchYouPlayerTooltip).anchor,
            message = viewModel.store.getTranslation("tapToPickPlayer")
        )
}
