package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao

/**
 * DAO of the database's Config table. No query of it is called yet.
 */
@Dao
interface ConfigDao
