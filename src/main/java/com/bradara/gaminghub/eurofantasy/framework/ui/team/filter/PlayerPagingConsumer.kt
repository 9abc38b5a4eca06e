/*
 * Wraps a non-suspending callback as a suspend consumer of player PagingData, passing each value
 * to it unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class PlayerPagingConsumer(private val collectPlayers: (PagingData<Player>) -> Unit) :
    suspend (PagingData<Player>) -> Unit {
    override suspend fun invoke(data: PagingData<Player>) {
        collectPlayers(data)
    }
}
