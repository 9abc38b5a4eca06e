/*
 * Adapts the composition DAO to the business-layer composition cache and converts rows through
 * CompositionEntityMapper in both directions. Reads come as a Flow that is re-mapped on each
 * emission. Insert and delete are suspend calls passed straight to the DAO.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The compositions in the game's database, as domain compositions. */
class CompositionCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val compositionEntityMapper: CompositionEntityMapper
) : CompositionCacheDataSource {

    /**
     * Computed on each access, so every read of this property calls getAll and builds a new mapped
     * Flow. A null list from the DAO stays null rather than becoming empty.
     */
    override val compositionsFlow: Flow<List<Composition>?>
        get() = db.compositionDao.getAll().map { list -> list?.map(compositionEntityMapper::toDomain) }

    override suspend fun insertAll(compositions: List<Composition>) {
        db.compositionDao.insertAll(compositions.map(compositionEntityMapper::toEntity))
    }

    override suspend fun delete() {
        db.compositionDao.deleteAll()
    }
}
