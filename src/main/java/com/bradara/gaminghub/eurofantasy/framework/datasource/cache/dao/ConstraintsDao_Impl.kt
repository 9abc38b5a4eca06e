package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConstraintsTypeConverter

/**
 * Room DAO implementation of [ConstraintsDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class ConstraintsDao_Impl(
  __db: RoomDatabase,
) : ConstraintsDao {
  public companion object {
    /**
     * The converter the database must supply for the constraints columns of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(ConstraintsTypeConverter::class.java)
  }
}
