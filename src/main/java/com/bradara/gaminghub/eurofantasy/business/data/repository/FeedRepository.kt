package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The game's feeds read as domain models. */
interface FeedRepository {
    /** The tour's fixtures, from the network when refresh is true, else as cached. */
    fun getFixtures(refresh: Boolean): Flow<Resource<List<Fixture>>>
}
