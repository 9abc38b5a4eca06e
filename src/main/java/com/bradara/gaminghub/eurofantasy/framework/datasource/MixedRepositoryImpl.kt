package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.data.repository.MixedRepository
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import javax.inject.Inject

/** Reads the mixed feed through the game's FeedService; a failed read is an error. */
class MixedRepositoryImpl @Inject constructor(
    private val feedService: FeedService
) : MixedRepository {

    override suspend fun getMixedStatus(url: String): Resource<Int> = try {
        Resource.Success(feedService.getMixed(url))
    } catch (e: Exception) {
        Resource.Error(e)
    }
}
