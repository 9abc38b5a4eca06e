/*
 * Adapts the config DAO to the business-layer config cache, converting between the stored
 * ConfigEntity and the domain Config with ConfigEntityMapper. The config is read as a Flow, and
 * insert and delete are suspend calls handed to the DAO.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.ConfigCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The config row in the game's database, as the domain configuration. */
class ConfigCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val configEntityMapper: ConfigEntityMapper
) : ConfigCacheDataSource {

    /**
     * A null emission passes through as null; only non-null rows reach the mapper. The getter
     * calls getConfig again each time it is read.
     */
    override val configFlow: Flow<Config?>
        get() = db.configDao.getConfig().map { it?.let(configEntityMapper::toDomain) }

    override suspend fun insert(config: Config) {
        db.configDao.insert(configEntityMapper.toEntity(config))
    }

    override suspend fun delete() {
        db.configDao.deleteAll()
    }
}
