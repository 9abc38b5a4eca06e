package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.RoomDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter

/**
 * Room DAO implementation of [ConfigDao]; the DAO declares no query.
 */
@Suppress("UNUSED_PARAMETER")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  public companion object {
    /**
     * The converter the database must supply for the config columns of the table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(ConfigTypeConverter::class.java)
  }
}
