package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import kotlinx.coroutines.flow.Flow

/** The fixtures and the formations (compositions, by id) that the feeds keep on the device. */
interface FixtureDataSource {
    fun getFixtures(): Flow<List<Fixture>>

    suspend fun saveFixtures(fixtures: List<Fixture>)

    fun getCompositions(): Flow<Map<String, Composition?>>

    suspend fun saveCompositions(compositions: Map<String, Composition?>)
}
