package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao

/**
 * DAO of the database's LeagueShareGraphic table. No query of it is called yet.
 */
@Dao
interface LeagueShareGraphicDao
