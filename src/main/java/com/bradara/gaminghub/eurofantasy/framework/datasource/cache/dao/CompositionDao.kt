/*
 * Declares the Room queries on the compositions table that CompositionDao_Impl carries out: a
 * watched read of every row, a replacing bulk insert and a full clear.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.CompositionEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the database's compositions table: one row per formation.
 */
@Dao
interface CompositionDao {
    @Query("SELECT * FROM compositions")
    fun getAll(): Flow<List<CompositionEntity>?>

    /**
     * A row that clashes with a stored key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(compositions: List<CompositionEntity>)

    @Query("DELETE FROM compositions")
    suspend fun deleteAll()
}
