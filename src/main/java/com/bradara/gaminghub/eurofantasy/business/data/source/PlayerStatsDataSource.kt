/*
 * Interface for a source that streams the detailed statistics of the player with the given id, as
 * a nullable Resource.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.player.profile.PlayerDetailStats
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

interface PlayerStatsDataSource {
    fun getPlayerStats(id: String): Flow<Resource<PlayerDetailStats>?>
}
