/*
 * Forwards each emitted page of players straight into the mediator, unchanged, so the mediator's
 * observers receive exactly the same paging data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class PlayersUpdate1(
    private val data: MediatorLiveData<PagingData<Player>>
) : (PagingData<Player>) -> Unit {

    override fun invoke(pagingData: PagingData<Player>) {
        data.value = pagingData
    }
}
