/*
 * Generic Room DAO base that gives each entity DAO suspend insert, update, upsert and delete, for
 * single items or lists. Inserts return the new row ids. Upsert inserts a row, or updates it when
 * the primary key already exists.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import androidx.room.Upsert

@Dao
abstract class BaseDao<T> {
    @Insert
    abstract suspend fun insert(entity: T): Long

    @Insert
    abstract suspend fun insert(entities: List<T>): List<Long>

    @Update
    abstract suspend fun update(entity: T)

    @Update
    abstract suspend fun update(entities: List<T>)

    @Upsert
    abstract suspend fun upsert(entity: T)

    @Upsert
    abstract suspend fun upsert(entities: List<T>)

    @Delete
    abstract suspend fun delete(entity: T)
}
