package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import kotlinx.coroutines.flow.Flow

/** The game's configuration kept on the device. */
interface ConfigCacheDataSource {
    /** Emits the kept configuration again each time it changes; null when none is kept. */
    val configFlow: Flow<Config?>

    suspend fun insert(config: Config)

    suspend fun delete()
}
