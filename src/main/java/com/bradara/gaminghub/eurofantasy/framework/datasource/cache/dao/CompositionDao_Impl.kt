package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [CompositionDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class CompositionDao_Impl(
  __db: RoomDatabase,
) : CompositionDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
