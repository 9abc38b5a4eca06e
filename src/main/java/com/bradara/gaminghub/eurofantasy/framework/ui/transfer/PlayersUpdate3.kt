/*
 * Each event causes the view model's current players value to be pushed into the mediator again;
 * the event and its payload are not read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.Event

internal class PlayersUpdate3(
    private val data: MediatorLiveData<PagingData<Player>>,
    private val viewModel: TransferTeamViewModel
) : (Event<Unit>?) -> Unit {

    override fun invoke(event: Event<Unit>?) {
        data.value = viewModel.players.value
    }
}
