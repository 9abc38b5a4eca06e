/*
 * Adapts the constraint DAO to the business-layer constraints cache, converting between stored
 * entities and domain Constraints with ConstraintsEntityMapper. The single constraints value is
 * read as a Flow, and insert and delete are suspend calls passed to the DAO.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The constraints row in the game's database, as domain constraints. */
class ConstraintsCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val constraintsEntityMapper: ConstraintsEntityMapper
) : ConstraintsCacheDataSource {

    /**
     * A new Flow is built on every access of the property. A null emission stays null and is never
     * handed to the mapper.
     */
    override val constraintsFlow: Flow<Constraints?>
        get() = db.constraintDao.getConstraints().map { it?.let(constraintsEntityMapper::toDomain) }

    override suspend fun insert(constraints: Constraints) {
        db.constraintDao.insert(constraintsEntityMapper.toEntity(constraints))
    }

    override suspend fun delete() {
        db.constraintDao.deleteAll()
    }
}
