/*
 * Converts toward the domain only. The card name and category copy across, and each player is
 * rebuilt with its feed fields plus two addresses derived from the Store's config.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.season_stats

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.domain.stats.PlayerInfo
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.stats.SeasonStatsE
import javax.inject.Inject

/** A season statistics card with its players' images and club logos from the config's image addresses. */
class SeasonStatsEMapper @Inject constructor(private val store: Store) {
    fun toDomain(entity: SeasonStatsE): SeasonStats {
        // The config is read once per card, so every player uses the same config. With no config,
        // both addresses are null.
        val config = store.config
        // title is always null here, and a missing player list stays null rather than becoming
        // empty.
        return SeasonStats(
            cardName = entity.cardName,
            categoryid = entity.categoryId,
            title = null,
            players = entity.players?.map {
                // A logo is asked for only when tId is present, with the id passed to
                // getTeamLogoUrl as text.
                PlayerInfo(
                    pId = it.pId,
                    pDName = it.pDName,
                    tName = it.tName,
                    cCode = it.cCode,
                    htCCode = it.htCCode,
                    aTCCode = it.aTCCode,
                    skill = it.skill,
                    stats = it.stats,
                    orderPosition = it.orderPosition,
                    imageUrl = config?.let { c -> c.ENDPOINTPLAYERPOPUPIMAGE + it.pId + ".jpg?v=" + c.imgVersions?.players },
                    teamLogoUrl = it.tId?.let { id -> config?.getTeamLogoUrl(id.toString()) }
                )
            }
        )
    }
}
