package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.MDStatusEnum
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity
import com.bradara.gaminghub.eurofantasy.framework.helper.date.DATE_TIME_FORMAT
import com.bradara.gaminghub.eurofantasy.framework.helper.date.convertCestToLocal
import javax.inject.Inject

/**
 * A missing rank is 0. The match days' dates are also given in local time (the config's offset); the match day
 * status card shows points when its game day is the one whose points are out, else the fixtures.
 */
class GamerCardEntityMapper @Inject constructor(
    private val playerDetailEntityMapper: PlayerDetailEntityMapper,
    private val gamerCardLeagueEMapper: GamerCardLeagueEMapper,
    private val mdPointsEMapper: MDPointsEMapper,
    private val preferenceManager: PreferenceManager,
    private val store: Store
) : EntityMapper<GamerCardEntity, GamerCard> {

    /**
     * A non-null date goes to convertCestToLocal with DATE_TIME_FORMAT and the config's offset, or
     * 0 when the Store holds no config yet. A null date stays null without any call. The config is
     * read on every call, so the dates follow whatever config is current at mapping time.
     */
    private fun String?.toLocal(): String? =
        this?.let { convertCestToLocal(it, store.config?.offset ?: 0, DATE_TIME_FORMAT) }

    /**
     * Lists are handled two ways: playerDetails stays null when the feed lacks it, while the two
     * points lists and the two league lists become empty. A missing trTopPer becomes 0.0. For the
     * status, ptGameday must be non-null and equal to isFixturePtCardGDID. For example, ptGameday
     * 3 with isFixturePtCardGDID 3 gives POINTS, while 3 with 4, or null with null, gives FIXTURE.
     */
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
        trPrevRank = entity.trPrevRank ?: 0,
        md1DateLocalWithOffset = entity.md1Date.toLocal(),
        md2DateLocalWithOffset = entity.md2Date.toLocal(),
        md3DateLocalWithOffset = entity.md3Date.toLocal(),
        md4DateLocalWithOffset = entity.md4Date.toLocal(),
        md5DateLocalWithOffset = entity.md5Date.toLocal(),
        gameDay = entity.gameDay,
        deadLineDate = entity.deadLineDate,
        playerDetails = entity.playerDetails?.map(playerDetailEntityMapper::toDomain),
        allMdPoinst = entity.allMdPoints.orEmpty().map(mdPointsEMapper::toDomain),
        avgMdPoints = entity.avgMdPoints.orEmpty().map(mdPointsEMapper::toDomain),
        curLeagues = entity.curLeagues.orEmpty().map(gamerCardLeagueEMapper::toDomain),
        lasLeagues = entity.lasLeagues.orEmpty().map(gamerCardLeagueEMapper::toDomain),
        mdStatusEnum = if (entity.ptGameday != null && entity.ptGameday == entity.isFixturePtCardGDID) MDStatusEnum.POINTS
            else MDStatusEnum.FIXTURE,
        trTopPer = entity.trTopPer ?: 0.0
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
        trPrevRank = domain.trPrevRank,
        gameDay = domain.gameDay,
        deadLineDate = domain.deadLineDate,
        playerDetails = domain.playerDetails?.map(playerDetailEntityMapper::toEntity),
        allMdPoints = domain.allMdPoinst.map(mdPointsEMapper::toEntity),
        avgMdPoints = domain.avgMdPoints.map(mdPointsEMapper::toEntity),
        curLeagues = domain.curLeagues.map(gamerCardLeagueEMapper::toEntity),
        lasLeagues = domain.lasLeagues.map(gamerCardLeagueEMapper::toEntity),
        trTopPer = domain.trTopPer
    )
}
