/*
 * Passes on the feed data source's status flow unchanged, with no filtering, mapping or caching of
 * its own.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The player statuses that the player filters offer. */
class GetPlayerStatus @Inject constructor(
    private val feedDataSource: FeedDataSource
) {
    /**
     * Collection timing and errors are those of the data source's flow.
     */
    operator fun invoke(): Flow<List<PlayerStatus>> = feedDataSource.getPlayerStatuses()
}
