package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import kotlinx.coroutines.flow.Flow

/** The tour's fixtures (its match days with their matches) kept on the device. */
interface FixtureCacheDataSource {
    /** Emits the stored fixtures again each time they change. */
    fun getAllFixtures(): Flow<List<Fixture>?>

    suspend fun insertFixtures(fixtures: List<Fixture>)

    suspend fun deleteAllFixtures()
}
