package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** The tour's season statistics cards (the players or teams of each card, ranked), in [language]. */
class GetSeasonStats @Inject constructor(
    private val feedDataSource: FeedDataSource
) {

    suspend operator fun invoke(tourId: String, language: String): Resource<List<SeasonStats>?> =
        feedDataSource.getSeasonStats(tourId, language)
}
