package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.framework.ui.profile.toMatchCancelState
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.FixtureEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.fixtures.MatchEntity
import javax.inject.Inject

/**
 * The live score of a match is not part of the feed: it is injected later and not stored.
 */
class FixtureEntityMapper @Inject constructor() : EntityMapper<FixtureEntity, Fixture> {

    /**
     * Maps the matches one by one and keeps their order, so the domain list lines up with the feed
     * list.
     */
    override fun toDomain(entity: FixtureEntity): Fixture = Fixture(
        mdId = entity.mdId,
        deadline = entity.deadline,
        gameday = entity.gameday,
        gdIsCurrent = entity.gdIsCurrent,
        gdIsLocked = entity.gdIsLocked,
        mdIsCurrent = entity.mdIsCurrent,
        mdIsLocked = entity.mdIsLocked,
        phId = entity.phId,
        round = entity.round,
        roundId = entity.roundId,
        match = entity.matchEntities?.map { it.toMatch() },
        showLeaderboards = entity.showLeaderboards
    )

    override fun toEntity(domain: Fixture): FixtureEntity = FixtureEntity(
        mdId = domain.mdId,
        deadline = domain.deadline,
        gameday = domain.gameday,
        gdIsCurrent = domain.gdIsCurrent,
        gdIsLocked = domain.gdIsLocked,
        mdIsCurrent = domain.mdIsCurrent,
        mdIsLocked = domain.mdIsLocked,
        phId = domain.phId,
        round = domain.round,
        roundId = domain.roundId,
        matchEntities = domain.match?.map { it.toMatchEntity() },
        showLeaderboards = domain.showLeaderboards
    )

    /**
     * Every match field is copied unchanged except the cancel status, which is the only value
     * converted here.
     */
    private fun MatchEntity.toMatch() = Match(
        mId = mId, gdId = gdId, htId = htId, htName = htName, atId = atId, atName = atName,
        htScore = htScore, atScore = atScore, htAggScore = htAggScore, atAggScore = atAggScore,
        aggDescription = aggDescription, matchStatus = matchStatus, lineupAnnounced = lineupAnnounced,
        matchCancelStatus = matchCancelStatus.toMatchCancelState(),
        dateTimeLocalWithOffset = dateTimeLocalWithOffset
    )

    /**
     * Reverses toMatch: a null cancel state becomes a null status code, and a present one becomes
     * its statusCode, so Match fields added to one helper must be added to the other.
     */
    private fun Match.toMatchEntity() = MatchEntity(
        mId = mId, gdId = gdId, htId = htId, htName = htName, atId = atId, atName = atName,
        htScore = htScore, atScore = atScore, htAggScore = htAggScore, atAggScore = atAggScore,
        aggDescription = aggDescription, matchStatus = matchStatus, lineupAnnounced = lineupAnnounced,
        matchCancelStatus = matchCancelStatus?.statusCode,
        dateTimeLocalWithOffset = dateTimeLocalWithOffset
    )
}
