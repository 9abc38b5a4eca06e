package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.MatchEntityListTypeConverter

/**
 * Room DAO implementation of [FixtureDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class FixtureDao_Impl(
  __db: RoomDatabase,
) : FixtureDao {
  public companion object {
    /**
     * The converter the database must supply for the match list column of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(MatchEntityListTypeConverter::class.java)
  }
}
