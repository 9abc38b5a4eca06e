/*
 * Converts a feature card's gameday details between entity and domain form. The card's matchday,
 * lock, deadline, points and user codes are copied as they are, and its player rows are turned
 * into domain PlayerDetail objects by a PlayerDetailEntityMapper the class creates itself.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail.CardDetail
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.detail.CardDetailEntity
import javax.inject.Inject

/**
 * The class keeps no state besides its row mapper, which it creates once per instance.
 */
class CardDetailEntityMapper @Inject constructor() : EntityMapper<CardDetailEntity, CardDetail> {

    private val playerDetailEntityMapper = PlayerDetailEntityMapper()

    /**
     * A null list of player rows stays null and an empty one stays empty; the rows keep their
     * order.
     */
    override fun toDomain(entity: CardDetailEntity): CardDetail = CardDetail(
        matchDay = entity.matchDay,
        mdIsLckd = entity.mdIsLckd,
        trCode = entity.trCode,
        ptGameday = entity.ptGameday,
        isReturningUser = entity.isReturningUser,
        gameDay = entity.gameDay,
        utCode = entity.utCode,
        utCodeNew = entity.utCodeNew,
        deadLineDateLocalWithOffset = entity.deadLineDateLocalWithOffset,
        gdPoints = entity.gdPoints,
        isFixturePtCardGDID = entity.isFixturePtCardGDID,
        playerDetails = entity.playerDetails?.map(playerDetailEntityMapper::toDomain)
    )

    /** The card's own fields; the player rows are not sent back. */
    override fun toEntity(domain: CardDetail): CardDetailEntity = CardDetailEntity(
        matchDay = domain.matchDay,
        mdIsLckd = domain.mdIsLckd,
        trCode = domain.trCode,
        ptGameday = domain.ptGameday,
        isReturningUser = domain.isReturningUser,
        gameDay = domain.gameDay,
        utCode = domain.utCode,
        utCodeNew = domain.utCodeNew,
        deadLineDateLocalWithOffset = domain.deadLineDateLocalWithOffset,
        gdPoints = domain.gdPoints,
        isFixturePtCardGDID = domain.isFixturePtCardGDID
    )
}
