package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.Event

import kotlinx.coroutines.flow.FlowCollector

class PositionClickCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Event<Pair<PlayerPosition, Player?>?>?> {
    /**
     * Collects position click events and emits corresponding events based on the current screen mode.
     *
     * @param value An [Event] containing a [Pair] of [PlayerPosition] and [Player?], or null.
     * If the event contains a non-null [PlayerPosition] and a null [Player], a [CreateTeamEvent.PlayerPlaceHolderClick]
     * event is emitted with the [PlayerPosition].
     *
     * If the event also contains a non-null [Player], the current screen mode in [CreateTeamState]
     * determines the event emitted:
     * - In [Mode.CAPTAIN_SELECTION] mode, a [CreateTeamEvent.MakeCaptain] event is emitted with the [Player].
     * - In [Mode.SUBSTITUTION] or [Mode.TRANSFER] mode, a [CreateTeamEvent.ShowPlayerPopup] event is emitted
     *   with the [Player] and the [PlayerPosition].
     *
     */
    override suspend fun emit(value: Event<Pair<PlayerPosition, Player?>?>?) {
        // A null event, or content that getContentIfNotHandled returns as null, is ignored.
        value?.getContentIfNotHandled()?.let { (position, player) ->
            if (player == null) viewModel.setEvent(CreateTeamEvent.PlayerPlaceHolderClick(position))
            else viewModel.currentState.currentScreenMode.also { mode ->
                when (mode) {
                    // The mode is read from the state at click time. An occupied slot clicked in
                    // any other mode emits nothing.
                    Mode.CAPTAIN_SELECTION -> viewModel.setEvent(CreateTeamEvent.MakeCaptain(player))
                    // Substitution and transfer share one popup event, which carries the position
                    // as well as the player.
                    Mode.SUBSTITUTION, Mode.TRANSFER -> viewModel.setEvent(
                        CreateTeamEvent.ShowPlayerPopup(player, position)
                    )
                    else -> Unit
                }
            }
        }
    }
}
