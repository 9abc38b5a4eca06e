package com.bradara.gaminghub.eurofantasy.business.interactor.buster

import com.bradara.gaminghub.eurofantasy.business.data.cache.BusterDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.buster.GetEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.getBusterString
import javax.inject.Inject

class GetOrUpdateGetBusterStringUseCase @Inject constructor(
    private val busterDataSource: BusterDataSource
) {
    /**
     * The new string is stored before it is returned, so the next call for the same slug reads it
     * from the cache instead of generating another.
     */
    private suspend fun refreshBuster(endPoint: GetEndpointSlug): String {
        val buster = getBusterString()
        busterDataSource.setBusterString(endPoint, buster)
        return buster
    }

    /** Returns the cached buster string for the slug, generating and storing a new one if none is cached. */
    suspend operator fun invoke(endPoint: GetEndpointSlug): String? {
        return busterDataSource.getBusterString(endPoint) ?: refreshBuster(endPoint)
    }
}
