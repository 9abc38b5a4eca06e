/*
 * Cache contract for Config: addConfig stores a value and config observes it, possibly as null.
 */
package com.bradara.gaminghub.molcore.core.business.data.cache

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import kotlinx.coroutines.flow.Flow

interface ConfigCacheDataSource {

    val config: Flow<Config?>
    suspend fun addConfig(config: Config)
}
