/*
 * Whenever a boolean source emits, pushes the view model's current players value into the mediator
 * again; the boolean is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class PlayersUpdate4(
    private val data: MediatorLiveData<PagingData<Player>>,
    private val viewModel: TransferTeamViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        data.value = viewModel.players.value
    }
}
