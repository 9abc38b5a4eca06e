/*
 * Provides fixtures as a flow, optionally merged with live player points from preferences. With
 * live points on, each emission from either source rebuilds the list by injecting points into
 * every fixture, keeping the same resource state. With them off, the repository flow passes
 * through untouched.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.injectLivePoint
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetFixtures @Inject constructor(
    private val feedRepository: FeedRepository,
    private val preferenceManager: PreferenceManager
) {
    companion object {
        val TAG = "GetFixtures"
    }

    operator fun invoke(refresh: Boolean, includeLivePoints: Boolean = true): Flow<Resource<List<Fixture>>> {
         return if (includeLivePoints) {
             feedRepository.getFixtures(refresh)
                 .combine(preferenceManager.livePlayerPoint) { fixtureList, livePlayerPoints ->
                     val updatedList = fixtureList.data?.map {
                         it.injectLivePoint(livePlayerPoints)
                     }

                     when(fixtureList) {
                         is Resource.Loading -> Resource.Loading(data = updatedList)
                         is Resource.Error -> Resource.Error(error = fixtureList.error ?: Throwable(), data = updatedList)
                         is Resource.Success -> Resource.Success(data = updatedList)
                     }
                 }
         } else {
             feedRepository.getFixtures(refresh)
         }
    }

}
