/*
 * Adapts the fixture DAO to the business-layer fixture cache and maps each fixture through
 * FixtureEntityMapper on the way in and out. The whole table is read as one Flow of lists, written
 * in batches and cleared in a single call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The fixtures in the game's database, as domain fixtures. */
class FixtureCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val fixtureEntityMapper: FixtureEntityMapper
) : FixtureCacheDataSource {

    /**
     * Each emitted list is mapped element by element. A null list from the DAO stays null, so the
     * emitted value can be null.
     */
    override fun getAllFixtures(): Flow<List<Fixture>?> =
        db.fixtureDao.getAllFixtures().map { fixtures -> fixtures?.map { fixtureEntityMapper.toDomain(it) } }

    override suspend fun insertFixtures(fixtures: List<Fixture>) {
        db.fixtureDao.insertFixtures(fixtures.map { fixtureEntityMapper.toEntity(it) })
    }

    override suspend fun deleteAllFixtures() {
        db.fixtureDao.deleteAllFixtures()
    }
}
