package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase

/**
 * Room DAO implementation of [LeagueShareGraphicDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class LeagueShareGraphicDao_Impl(
  __db: RoomDatabase,
) : LeagueShareGraphicDao {
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
