/*
 * Turns an opponent team response into a UserTeam result and rebuilds the lineup from a supplied
 * list of player entities. A failed response becomes an error carrying the server message.
 * Otherwise the team entity goes through the data source's team mapper, and its players list is
 * replaced by the lineup entries that match a supplied player. Each kept entry is mapped by the
 * player mapper, overlaid with per-entry values and then passed through
 * copyReqVariablesFromPlayerEntityId.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromPlayerEntityId
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

/**
 * players is the lookup set for lineup ids. find scans it in order for each entry, so if two
 * players share an id, the first one wins.
 */
internal class GameplayDataSourceImplGetOpponentTeamResource(
    private val dataSource: GameplayDataSourceImpl,
    private val players: List<PlayerEntity>
) {

    operator fun invoke(result: com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse<com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamEntity>): Resource<com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam> {
        // Only a retVal of exactly 1 counts as success. Any other value, such as 0, returns an
        // error before the data is read.
        if (result.meta.retVal != 1) {
            return Resource.Error(Throwable(result.meta.message))
        }
        // If data or its value is null, entity stays null and still reaches Success. If playerId
        // is null, the mapped team's players becomes null. Lineup ids are compared as text, so
        // lineup id 42 matches player id "42".
        val entity  = result.data?.value?.let { teamEntity ->
            dataSource.teamEntityMapper.toDomain(teamEntity).let {
                it.copy(
                    // Lineup entries without a matching player are dropped
                    players = teamEntity.playerId?.mapNotNull { playerIdEntity ->
                        players.find { player -> player.id == playerIdEntity.id.toString() }?.let {
                            // Fields from the lineup entry override the mapped player. A missing
                            // isplayed becomes -1 and a missing capchgflag becomes 0. isActive
                            // comes from the cached player, not from the lineup entry; the bench
                            // slot is copied below.
                            dataSource.playerEntityMapper.toDomain(it)
                                .copy(
                                    vsCountryCode = playerIdEntity.vscountrycode,
                                    vsTeamLoc = playerIdEntity.vsteamloc,
                                    isPlayed = playerIdEntity.isplayed ?: -1,
                                    capChgFlag = playerIdEntity.capchgflag ?: 0,
                                    overallPoint = playerIdEntity.overallpoints,
                                    overallPointNew = playerIdEntity.overallpointsnew,
                                    isActive = it.isActive ?: -1
                                )
                                .copyReqVariablesFromPlayerEntityId(dataSource.playerIdEntityMapper.toDomain(playerIdEntity))
                        }
                    }
                )
            }
        }
        // Success may wrap a null team when the response carried no value.
        return Resource.Success(entity)
    }
}
