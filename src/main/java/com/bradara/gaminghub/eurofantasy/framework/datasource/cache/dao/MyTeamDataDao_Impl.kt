package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [MyTeamDataDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class MyTeamDataDao_Impl(
  __db: RoomDatabase,
) : MyTeamDataDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
