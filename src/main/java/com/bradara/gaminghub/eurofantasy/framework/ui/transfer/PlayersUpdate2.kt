/*
 * When an event arrives, republishes the view model's current players value into the mediator and
 * ignores the event, so observers receive the page list again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.Event

internal class PlayersUpdate2(
    private val data: MediatorLiveData<PagingData<Player>>,
    private val viewModel: TransferTeamViewModel
) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        data.value = viewModel.players.value
    }
}
