/*
 * Room queries for the fixtures table: observe every row as a Flow, insert a batch, or clear the
 * table.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the database's fixtures table: one row per match day.
 */
@Dao
interface FixtureDao {
    /**
     * Emits an empty list when the table has no rows.
     */
    @Query("SELECT * FROM fixtures")
    fun getAllFixtures(): Flow<List<FixtureEntity>?>

    /**
     * Rows whose key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFixtures(fixtures: List<FixtureEntity>)

    @Query("DELETE FROM fixtures")
    suspend fun deleteAllFixtures()
}
