package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The game's live feeds. */
interface FeedDataSource {
    /** The players' live points of the running match day. */
    fun getLivePlayerPoints(): Flow<Resource<LivePlayerPoints>>
}
