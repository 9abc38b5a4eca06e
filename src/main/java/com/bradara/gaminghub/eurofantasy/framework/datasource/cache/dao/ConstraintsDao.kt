/*
 * Room queries for the constraints row: read it as an observed Flow, replace it, or clear the
 * table.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the database's constraints table: a single row (id 1).
 */
@Dao
interface ConstraintsDao {
    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM constraints LIMIT 1")
    fun getConstraints(): Flow<ConstraintsEntity?>

    /**
     * A row with the same key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(constraints: ConstraintsEntity)

    @Query("DELETE FROM constraints")
    suspend fun deleteAll()
}
