/*
 * Each time the pager invokes it, supplies a new local paging source built from the player DAO and
 * the stored query string.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.paging.PagingSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.LocalPlayersPagingSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

internal class PlayersDataSourceImplPagingSourceFactory(
    private val playersDataSourceImpl: PlayersDataSourceImpl,
    private val query: String
) : () -> PagingSource<Int, PlayerEntity> {
    /**
     * A new instance is created on every call because Paging needs a new source after each
     * invalidation.
     */
    override fun invoke() = LocalPlayersPagingSource(playersDataSourceImpl.db.playerDao, query)
}
