/*
 * Puts the business-layer fixture source on top of the fixture and composition caches. On read it
 * turns their nullable results into empty collections, and every save deletes all stored rows
 * before inserting the new ones.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.source.FixtureDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The feeds' fixtures and compositions in the game's database; saving replaces what was kept. */
class FixtureDataSourceImpl @Inject constructor(
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val compositionCacheDataSource: CompositionCacheDataSource
) : FixtureDataSource {

    /**
     * A null list from the cache becomes an empty list, so collectors of this Flow never receive
     * null.
     */
    override fun getFixtures(): Flow<List<Fixture>> =
        fixtureCacheDataSource.getAllFixtures().map { it.orEmpty() }

    /**
     * Deleting before inserting leaves the stored fixtures equal to the given list. An empty list
     * clears the table.
     */
    override suspend fun saveFixtures(fixtures: List<Fixture>) {
        fixtureCacheDataSource.deleteAllFixtures()
        fixtureCacheDataSource.insertFixtures(fixtures)
    }

    /**
     * Each composition is keyed by its compId as a string, for example compId 3 gives the key "3".
     * If two compositions share a compId, associateBy keeps the last one.
     */
    override fun getCompositions(): Flow<Map<String, Composition?>> =
        compositionCacheDataSource.compositionsFlow.map { list -> list.orEmpty().associateBy { it.compId.toString() } }

    /**
     * The map's keys are not stored; only non-null values are inserted, after the old compositions
     * are cleared. A map of only null values therefore leaves the table empty.
     */
    override suspend fun saveCompositions(compositions: Map<String, Composition?>) {
        compositionCacheDataSource.delete()
        compositionCacheDataSource.insertAll(compositions.values.filterNotNull())
    }
}
