package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** A match's details (its statistics and players by statistic) from the match details feed. */
class GetMatchDetails @Inject constructor(
    private val feedDataSource: FeedDataSource,
) {
    operator fun invoke(matchId: String, language: String): Flow<Resource<MatchDetail?>> =
        feedDataSource.getMatchDetails(matchId, language)
}
