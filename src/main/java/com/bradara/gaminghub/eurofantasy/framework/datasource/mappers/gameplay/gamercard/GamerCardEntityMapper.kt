package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity
import javax.inject.Inject

/** A missing rank is 0. */
class GamerCardEntityMapper @Inject constructor() : EntityMapper<GamerCardEntity, GamerCard> {

    override fun toDomain(entity: GamerCardEntity): GamerCard = GamerCard(
        teamName = entity.teamName,
        trCode = entity.trCode,
        utCode = entity.utCode,
        matchDay = entity.matchDay,
        ptGameday = entity.ptGameday,
        pointCalGamedayId = entity.pointCalGamedayId,
        isFixturePtCardGDID = entity.isFixturePtCardGDID,
        isTourActive = entity.isTourActive,
        gdPoints = entity.gdPoints,
        trPoints = entity.trPoints,
        lsTrPoints = entity.lsTrPoints,
        trTrend = entity.trTrend,
        trPlayers = entity.trPlayers,
        md1Date = entity.md1Date,
        md1Points = entity.md1Points,
        md2Date = entity.md2Date,
        md2Points = entity.md2Points,
        md3Date = entity.md3Date,
        md3Points = entity.md3Points,
        md4Date = entity.md4Date,
        md4Points = entity.md4Points,
        md5Date = entity.md5Date,
        md5Points = entity.md5Points,
        trRank = entity.trRank ?: 0,
        trPrevRank = entity.trPrevRank ?: 0
    )

    override fun toEntity(domain: GamerCard): GamerCardEntity = GamerCardEntity(
        teamName = domain.teamName,
        trCode = domain.trCode,
        utCode = domain.utCode,
        matchDay = domain.matchDay,
        ptGameday = domain.ptGameday,
        pointCalGamedayId = domain.pointCalGamedayId,
        isFixturePtCardGDID = domain.isFixturePtCardGDID,
        isTourActive = domain.isTourActive,
        gdPoints = domain.gdPoints,
        trPoints = domain.trPoints,
        lsTrPoints = domain.lsTrPoints,
        trTrend = domain.trTrend,
        trPlayers = domain.trPlayers,
        md1Date = domain.md1Date,
        md1Points = domain.md1Points,
        md2Date = domain.md2Date,
        md2Points = domain.md2Points,
        md3Date = domain.md3Date,
        md3Points = domain.md3Points,
        md4Date = domain.md4Date,
        md4Points = domain.md4Points,
        md5Date = domain.md5Date,
        md5Points = domain.md5Points,
        trRank = domain.trRank,
        trPrevRank = domain.trPrevRank
    )
}
