package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [FixtureDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class FixtureDao_Impl(
  __db: RoomDatabase,
) : FixtureDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
