package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [ConstraintsDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class ConstraintsDao_Impl(
  __db: RoomDatabase,
) : ConstraintsDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
