/*
 * Marks cached GET feeds as stale after a POST by giving each one a fresh buster string.
 * BURST_PATHS maps each POST endpoint to the feed paths it affects, and busterDataSource stores
 * one string per path.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.buster

import com.bradara.gaminghub.eurofantasy.business.data.cache.BusterDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.buster.BURST_PATHS
import com.bradara.gaminghub.eurofantasy.business.domain.buster.PostEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.getBusterString
import javax.inject.Inject

class BustEndpointUseCase @Inject constructor(
    private val busterDataSource: BusterDataSource
) {
    /** Gives each GET feed that the POST endpoint makes stale a new buster string. */
    suspend operator fun invoke(endPoint: PostEndpointSlug) {
        val buster = getBusterString()
        // All of the endpoint's paths share the one string; an endpoint with no BURST_PATHS entry
        // changes nothing.
        BURST_PATHS[endPoint]?.forEach { busterDataSource.setBusterString(it, buster) }
    }
}
