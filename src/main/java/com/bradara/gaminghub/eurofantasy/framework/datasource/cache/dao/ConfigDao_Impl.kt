package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [ConfigDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
