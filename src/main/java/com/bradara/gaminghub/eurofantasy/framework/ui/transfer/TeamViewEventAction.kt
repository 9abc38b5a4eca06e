/*
 * Opens the player profile popup for the position and player carried by an event. Nothing happens
 * when the event is null, when getContentIfNotHandled yields null, or when no player is paired
 * with the position.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.Event

internal class TeamViewEventAction(private val fragment: TransferTeamFragment) :
    (Event<Pair<PlayerPosition, Player?>>?) -> Unit {

    override fun invoke(event: Event<Pair<PlayerPosition, Player?>>?) {
        event?.getContentIfNotHandled()?.apply {
            second?.let { player ->
                fragment.showPlayerProfilePopup(first, player)
            }
        }
    }

}
