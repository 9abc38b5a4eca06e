/*
 * Turns a match-details response into a success resource, converting the payload with the
 * matchDetailsEntityMapper on the shared FeedDataSourceImpl.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.MatchDetailEntity

internal class MatchDetailsResourceMapper(private val impl: FeedDataSourceImpl) {
    operator fun invoke(response: BaseResponse<MatchDetailEntity>): Resource.Success<MatchDetail?> =
        Resource.Success(response.data?.value?.let { impl.matchDetailsEntityMapper.toDomain(it) })
}
