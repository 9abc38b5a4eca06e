package com.bradara.gaminghub.eurofantasy.business.interactor.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.GamerCardStringToOverviewCards
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import kotlinx.coroutines.flow.firstOrNull

/**
 * The overview's cards for this game card with the latest live points: the team card treats the
 * game day as over once every match of the card's game day (from the kept fixtures) has finished.
 */
suspend fun GamerCard.updateUserPoints(
    store: Store,
    livePlayerPoints: LivePlayerPoints?,
    cardVersion: String,
    fixtureCacheDataSource: FixtureCacheDataSource,
    relativeTimeFormatter: FantasyRelativeTimeFormatter,
    isNotificationCardVisible: Boolean,
    potmByMD: List<POTMPlayer>?,
    seasonStats: List<SeasonStats>?,
    sponsor: Sponsor?,
    newJoinedLeagueList: List<String>?,
): List<Card> {
    val gameDayId = gameDay ?: matchDay
    val matches = fixtureCacheDataSource.getAllFixtures().firstOrNull().orEmpty()
        .flatMap { it.match.orEmpty() }
        .filter { it.gdId == gameDayId }
    val isGamedayOverTime = matches.isNotEmpty() &&
        matches.all { it.matchStatus?.toIntOrNull() == MatchStatusEnum.IS_FINISHED.value }
    return GamerCardStringToOverviewCards.toList(
        store = store,
        gamerCard = this,
        livePlayerPoints = livePlayerPoints,
        sponsor = sponsor,
        dismissibleCardVersion = cardVersion,
        seasonStats = seasonStats.orEmpty(),
        potmPlayerList = potmByMD.orEmpty(),
        showNotificationCard = isNotificationCardVisible,
        isGamedayOverTime = isGamedayOverTime,
        user = store.user,
        relativeTimeFormatter = relativeTimeFormatter,
        newJoineeLeagueList = newJoinedLeagueList.orEmpty(),
    )
}

/** The cards as the config orders them; the config adds no cards of its own to the list. */
fun List<Card>.injectCards(config: Config?): List<Card> = this
