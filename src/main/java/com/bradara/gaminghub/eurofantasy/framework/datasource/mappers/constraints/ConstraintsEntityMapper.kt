/*
 * Converts the game's constraints between entity and domain form, in both directions. The scalar
 * settings, such as the deadline, the gameday and matchday ids, the team size and the value
 * limits, are copied unchanged. The nested price filters, recommendations and new price filter are
 * handed to three injected mappers. Lists are mapped item by item and keep their order, and a null
 * list or filter stays null. Defaults for missing values inside the nested items come from those
 * mappers, so a round trip can turn an absent nested value into its default.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints

import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.ConstraintsEntity
import javax.inject.Inject

/**
 * Each nested type is converted only through its own mapper, so a change to how price filters or
 * recommendations map belongs in that mapper, not here.
 */
class ConstraintsEntityMapper @Inject constructor(
    private val recommendationEntityMapper: RecommendationEntityMapper,
    private val priceFilterEntityMapper: PriceFilterEntityMapper,
    private val newPriceFilterEntityMapper: NewPriceFilterEntityMapper
) : EntityMapper<ConstraintsEntity, Constraints> {

    /**
     * priceFilter and recommendation are lists mapped item by item, while newPriceFilter is a
     * single object passed through let, so it is converted only when present.
     */
    override fun toDomain(entity: ConstraintsEntity): Constraints = Constraints(
        activeTour = entity.activeTour,
        deadline = entity.deadline,
        gamedayId = entity.gamedayId,
        gamerCardSubScenario = entity.gamerCardSubScenario,
        isDreamTeamShow = entity.isDreamTeamShow,
        isFixtureUpdated = entity.isFixtureUpdated,
        lastMatchdayId = entity.lastMatchdayId,
        leaderboardGamedayId = entity.leaderboardGamedayId,
        matchdayId = entity.matchdayId,
        matchdayList = entity.matchdayList,
        maxTeamPlayers = entity.maxTeamPlayers,
        maxTeamValue = entity.maxTeamValue,
        mostPickedComp = entity.mostPickedComp,
        offset = entity.offset,
        phaseId = entity.phaseId,
        priceFilter = entity.priceFilter?.map(priceFilterEntityMapper::toDomain),
        recommendation = entity.recommendation?.map(recommendationEntityMapper::toDomain),
        newPriceFilter = entity.newPriceFilter?.let(newPriceFilterEntityMapper::toDomain)
    )

    override fun toEntity(domain: Constraints): ConstraintsEntity = ConstraintsEntity(
        activeTour = domain.activeTour,
        deadline = domain.deadline,
        gamedayId = domain.gamedayId,
        gamerCardSubScenario = domain.gamerCardSubScenario,
        isDreamTeamShow = domain.isDreamTeamShow,
        isFixtureUpdated = domain.isFixtureUpdated,
        lastMatchdayId = domain.lastMatchdayId,
        leaderboardGamedayId = domain.leaderboardGamedayId,
        matchdayId = domain.matchdayId,
        matchdayList = domain.matchdayList,
        maxTeamPlayers = domain.maxTeamPlayers,
        maxTeamValue = domain.maxTeamValue,
        mostPickedComp = domain.mostPickedComp,
        offset = domain.offset,
        phaseId = domain.phaseId,
        priceFilter = domain.priceFilter?.map(priceFilterEntityMapper::toEntity),
        recommendation = domain.recommendation?.map(recommendationEntityMapper::toEntity),
        newPriceFilter = domain.newPriceFilter?.let(newPriceFilterEntityMapper::toEntity)
    )
}
