/*
 * Declares the Room contract for TeamEntity rows: a list read returned as a Flow, a suspending
 * bulk insert and a suspending delete.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity

import kotlinx.coroutines.flow.Flow

@Suppress("AndroidUnresolvedRoomSqlReference", "AndroidUnresolvedRoomSqlReference")
@Dao
interface TeamDao {


    @Query("")
    fun getTeams(): Flow<List<TeamEntity>>

    /**
     * Uses Room's default conflict strategy, ABORT, so a row that clashes with an existing key
     * fails the insert call.
     */
    @Insert
    suspend fun insertAll(team: List<TeamEntity>)

    @Query("")
    suspend fun deleteAll()
}
