/*
 * Builds a match's details for display from its entity, in one direction only. The team, score and
 * matchday fields are copied, and image addresses are added from the config held in the injected
 * Store. Each stat keeps its code, id and name and maps its players, and each player gets a photo
 * address built from the config's player image endpoint, the player id and the players' image
 * version. The team flags come from getTeamLogoUrl, called with each team id as a string.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Player
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Stat
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.MatchDetailEntity
import javax.inject.Inject

/** A match's details with the teams' flags and the players' images from the config's image addresses. */
class MatchDetailsEntityMapper @Inject constructor(private val store: Store) {
    fun toDomain(entity: MatchDetailEntity): MatchDetail {
        // The config is read once per call, so every address in one result comes from the same
        // config; when it is null, every photo address and both flags stay null.
        val config = store.config
        return MatchDetail(
            atCCode = entity.atCCode,
            atId = entity.atId,
            atName = entity.atName,
            atScore = entity.atScore,
            atShortName = entity.atShortName,
            htCCode = entity.htCCode,
            htId = entity.htId,
            htName = entity.htName,
            htScore = entity.htScore,
            htShortName = entity.htShortName,
            mId = entity.mId,
            mdNo = entity.mdNo,
            stats = entity.stats?.map { stat ->
                Stat(
                    players = stat.players?.map {
                        Player(
                            count = it.count,
                            playerId = it.playerId,
                            playerName = it.playerName,
                            playerImageUrl = config?.let { c ->
                                c.ENDPOINTPLAYERPOPUPIMAGE + it.playerId + ".jpg?v=" + c.imgVersions?.players
                            },
                            teamId = it.teamId
                        )
                    },
                    statCode = stat.statCode,
                    statId = stat.statId,
                    statName = stat.statName
                )
            },
            aTeamFlag = entity.atId?.let { config?.getTeamLogoUrl(it.toString()) },
            hTeamFlag = entity.htId?.let { config?.getTeamLogoUrl(it.toString()) }
        )
    }
}
