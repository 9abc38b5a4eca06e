package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.source.PlayersROIDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The active players that may be picked (none eliminated, injured, suspended, doubtful or out of the squad), best
 * return on investment first: the auto-complete fills the squad from them.
 */
class GetROIPlayersUseCase @Inject constructor(private val playersROIDataSource: PlayersROIDataSource) {
    operator fun invoke(config: Config): Flow<List<Player>> =
        playersROIDataSource.getROIPlayers(setOf("E", "I", "S", "D", "NIS"), config).map { it.orEmpty() }
}
