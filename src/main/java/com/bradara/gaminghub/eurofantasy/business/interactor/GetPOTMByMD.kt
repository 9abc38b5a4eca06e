package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** The players of the match of a match day of the tour, in [language]. */
class GetPOTMByMD @Inject constructor(
    private val feedDataSource: FeedDataSource
) {

    suspend operator fun invoke(tourId: String, matchDayId: Int, language: String): Resource<List<POTMPlayer>?> =
        feedDataSource.getPlayerOfTheMatchByMd(tourId, matchDayId, language)
}
