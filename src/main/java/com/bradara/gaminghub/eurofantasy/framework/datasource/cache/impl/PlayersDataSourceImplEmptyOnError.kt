/*
 * Acts as an error handler for a flow of paged player entities. It ignores the throwable and
 * replaces any error with a single empty paging result.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PlayersDataSourceImplEmptyOnError :
    suspend (FlowCollector<PagingData<PlayerEntity>>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<PagingData<PlayerEntity>>, t: Throwable) {
        e.emit(PagingData.empty())
    }
}
