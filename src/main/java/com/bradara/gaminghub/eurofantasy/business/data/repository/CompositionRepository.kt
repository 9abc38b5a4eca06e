/*
 * Streams the allowed formations keyed by id, and each call needs the config as well as the
 * refresh choice.
 */
package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The formations (compositions) the game allows, by their id. */
interface CompositionRepository {
    /**
     * The map's values are non-null, unlike FeedDataSource.getCompositions.
     */
    fun getCompositions(refresh: Boolean, config: Config): Flow<Resource<Map<String, Composition>>>
}
