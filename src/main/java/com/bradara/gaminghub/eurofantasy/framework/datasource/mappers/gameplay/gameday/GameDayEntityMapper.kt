/*
 * Converts a game day between entity and domain. Each match day detail is handed to the injected
 * MatchDayDetailEntityMapper, and ftGdid is copied unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity
import javax.inject.Inject

/**
 * Keeps the API's order of match days, which decides the current one; absent details give none.
 */
class GameDayEntityMapper @Inject constructor(
    private val matchDayDetailEntityMapper: MatchDayDetailEntityMapper
) : EntityMapper<GameDayEntity, GameDay> {

    /**
     * mapValuesTo fills a new LinkedHashMap in the source map's iteration order, keeping each key
     * and converting only its value, so keys that arrive as "1", "2", "3" leave in that same
     * order.
     */
    override fun toDomain(entity: GameDayEntity): GameDay = GameDay(
        mdDetails = entity.mdDetails.orEmpty().mapValuesTo(LinkedHashMap()) { matchDayDetailEntityMapper.toDomain(it.value) },
        ftGdid = entity.ftGdid
    )

    override fun toEntity(domain: GameDay): GameDayEntity = GameDayEntity(
        mdDetails = domain.mdDetails.mapValuesTo(LinkedHashMap()) { matchDayDetailEntityMapper.toEntity(it.value) },
        ftGdid = domain.ftGdid
    )
}
