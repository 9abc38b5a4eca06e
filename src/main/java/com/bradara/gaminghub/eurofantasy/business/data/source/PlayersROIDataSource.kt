/*
 * Interface for a source that streams the players for a set of web names under a Config; an
 * emitted list may be null.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import kotlinx.coroutines.flow.Flow

interface PlayersROIDataSource {
    fun getROIPlayers(webNames: Set<String>, config: Config): Flow<List<Player>?>
}
