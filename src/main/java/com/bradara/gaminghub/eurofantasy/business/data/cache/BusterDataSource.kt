package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.buster.GetEndpointSlug

/** The cache-buster string kept per GET endpoint. */
interface BusterDataSource {
    suspend fun getBusterString(endPoint: GetEndpointSlug): String?

    suspend fun setBusterString(endPoint: GetEndpointSlug, buster: String)
}
