/*
 * Declares the Room queries on the config table that ConfigDao_Impl carries out: a watched read of
 * its first row, a replacing insert and a full clear.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the database's config table: a single row.
 */
@Dao
interface ConfigDao {
    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM config LIMIT 1")
    fun getConfig(): Flow<ConfigEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: ConfigEntity)

    @Query("DELETE FROM config")
    suspend fun deleteAll()
}
