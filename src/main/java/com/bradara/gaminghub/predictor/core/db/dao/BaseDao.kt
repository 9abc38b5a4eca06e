/*
 * A generic Room DAO base: Room generates these abstract suspend methods for each concrete
 * subclass's entity type, in single and batched forms.
 */
package com.bradara.gaminghub.predictor.core.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import androidx.room.Upsert

@Dao
abstract class BaseDao<T> {

    /**
     * Returns the new row id, and the list form returns one id per element.
     */
    @Insert
    abstract suspend fun insert(obj: T): Long

    @Insert
    abstract suspend fun insert(obj: List<T>): List<Long>

    @Update
    abstract suspend fun update(obj: T)

    @Update
    abstract suspend fun update(obj: List<T>)

    @Delete
    abstract suspend fun delete(obj: T)

    @Upsert
    abstract suspend fun upsert(obj: T)

    @Upsert
    abstract suspend fun upsert(objList: List<T>)
}
