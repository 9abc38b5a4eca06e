package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.UserTeamTypeConvertor

/**
 * Room DAO implementation of [MyTeamDataDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class MyTeamDataDao_Impl(
  __db: RoomDatabase,
) : MyTeamDataDao {
  public companion object {
    /**
     * The converter the database must supply for the team column of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(UserTeamTypeConvertor::class.java)
  }
}
