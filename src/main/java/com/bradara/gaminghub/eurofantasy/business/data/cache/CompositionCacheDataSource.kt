package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import kotlinx.coroutines.flow.Flow

/** The team formations (compositions) kept on the device. */
interface CompositionCacheDataSource {
    /** Emits the kept compositions again each time they change. */
    val compositionsFlow: Flow<List<Composition>?>

    suspend fun insertAll(compositions: List<Composition>)

    suspend fun delete()
}
