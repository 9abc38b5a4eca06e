/*
 * Room queries for the players table: observed Flows for all or chosen players, a single player
 * and filtered active players, suspend raw queries for rows and counts, and replacing batch
 * inserts.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.LocalPlayersPagingSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import kotlinx.coroutines.flow.Flow

/**
 * The players table. An empty id list reads every player.
 */
@Dao
interface PlayerDao {
    /**
     * The implementation binds the list size to the first placeholder, so a size of 0 makes the
     * WHERE true for every row.
     */
    @Query("SELECT * FROM players WHERE :idCount = 0 OR id IN (:ids)")
    fun getAllPlayers(ids: List<String>): Flow<List<PlayerEntity>>

    @Query("SELECT * FROM players WHERE id = :playerId")
    fun getPlayer(playerId: String): Flow<PlayerEntity?>

    /**
     * IS NULL keeps players with no status, since NOT IN against NULL is never true.
     */
    @Query("SELECT * FROM players WHERE isActive = :isActive AND (pStatus IS NULL OR pStatus NOT IN (:invalidStatuses))")
    fun getROIPlayers(invalidStatuses: Set<String>, isActive: Int): Flow<List<PlayerEntity>>

    /**
     * The query must select the id column; other missing columns read as null.
     */
    @RawQuery(observedEntities = [PlayerEntity::class])
    suspend fun getPlayers(query: SupportSQLiteQuery): List<PlayerEntity>

    @RawQuery(observedEntities = [PlayerEntity::class])
    suspend fun getPlayerCount(query: SupportSQLiteQuery): Int

    /** Pages of the players that the SELECT [query] gives (see [LocalPlayersPagingSource]). */
    fun getPagingPlayers(query: String): PagingSource<Int, PlayerEntity> = LocalPlayersPagingSource(this, query)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPlayers(players: List<PlayerEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayers(players: List<PlayerEntity>)

    @Query("DELETE FROM players")
    suspend fun deleteAllPlayers()
}
