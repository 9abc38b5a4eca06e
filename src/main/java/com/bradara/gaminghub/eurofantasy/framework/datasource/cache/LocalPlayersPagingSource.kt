/*
 * Loads players from the local database page by page, appending LIMIT and OFFSET to a
 * caller-supplied SQL query and using the zero-based page index as the paging key.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

class LocalPlayersPagingSource(
    private val playerDao: PlayerDao,
    private val query: String,
) : PagingSource<Int, PlayerEntity>() {
    /**
     * Returning null makes every refresh restart from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PlayerEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlayerEntity> {
        val position = params.key ?: 0
        // With key 2 and loadSize 20, the query reads from offset 40; query must be a complete
        // SELECT without its own LIMIT or OFFSET.
        val pageSize = params.loadSize

        // Construct the full query with LIMIT and OFFSET
        val pagedQuery = "$query LIMIT $pageSize OFFSET ${position * pageSize}"

        // Execute the paged query
        val response = playerDao.getPlayers(SimpleSQLiteQuery(pagedQuery))

        // A page shorter than loadSize means no rows remain, so nextKey becomes null and loading
        // stops.
        return LoadResult.Page(
            data = response,
            prevKey = if (position == INITIAL_PAGE_INDEX) null else position - 1,
            nextKey = if (response.size < params.loadSize) null else position + 1,
        )
    }

    private companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
