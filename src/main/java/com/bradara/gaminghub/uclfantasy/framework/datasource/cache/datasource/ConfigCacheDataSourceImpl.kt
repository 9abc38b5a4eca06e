package com.bradara.gaminghub.uclfantasy.framework.datasource.cache.datasource

import com.bradara.gaminghub.uclfantasy.business.data.cache.ConfigCacheDataSource
import com.bradara.gaminghub.uclfantasy.business.domain.config.Config
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.ConfigDao
import com.bradara.gaminghub.uclfantasy.framework.datasource.mappers.ConfigEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ConfigCacheDataSourceImpl @Inject constructor(
    private val configDao: ConfigDao,
    private val entityMapper: ConfigEntityMapper
) : ConfigCacheDataSource {

    override suspend fun delete() {
        configDao.delete()
    }

    override suspend fun get(id: Int): Config {
        return entityMapper.toDomain(configDao.get(id))
    }

    override suspend fun getConfig(): Config {
        return entityMapper.toDomain(configDao.getConfig())
    }

    override fun getConfigFlow(): Flow<Config> {
        // The mapping is lazy, so each emitted entity is converted when the flow is collected, not
        // when this method is called.
        return configDao.getConfigFlow().map { entityMapper.toDomain(it) }
    }

    override suspend fun insert(config: Config) {
        configDao.insert(entityMapper.toEntity(config))
    }
}
