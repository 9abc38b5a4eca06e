/*
 * Serves the game's feeds in two shapes. Compositions, fixtures, match details, live points and
 * scores come as Flow streams. Player-of-the-match, season stats and domestic form come from
 * suspend calls that answer once. All but getPlayerStatuses wrap their data in Resource, and the
 * one-shot reads may succeed with a null list.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.domestic_form.DomesticForm
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The game's feeds: live points and scores, fixtures, compositions, match details and statistics. */
interface FeedDataSource {
    /**
     * Emits bare lists, with no Resource around them.
     */
    fun getPlayerStatuses(): Flow<List<PlayerStatus>>

    /**
     * The map's values may be null, unlike CompositionRepository's.
     */
    fun getCompositions(refresh: Boolean, config: Config): Flow<Resource<Map<String, Composition?>>>

    suspend fun getPlayerOfTheMatchByMd(dateId: String, matchDayId: Int, getLanguage: String): Resource<List<POTMPlayer>?>

    fun getMatchDetails(matchId: String, language: String): Flow<Resource<MatchDetail?>>

    /**
     * Takes the feed's url besides refresh, unlike FeedRepository.getFixtures.
     */
    fun getFixtures(refresh: Boolean, url: String): Flow<Resource<List<Fixture>>>

    /** The players' live points of the running match day. */
    fun getLivePlayerPoints(): Flow<Resource<LivePlayerPoints>>

    /**
     * Scores of the one match with this id.
     */
    fun getLiveScores(matchId: String): Flow<Resource<LiveScore>>

    suspend fun getSeasonStats(dateId: String, getLanguage: String): Resource<List<SeasonStats>?>

    /**
     * Same result type as the no-argument getLivePlayerPoints, read from the given url.
     */
    fun getLivePlayerPoints(url: String): Flow<Resource<LivePlayerPoints>>

    suspend fun getDomesticFormDetails(tourId: String, clutchId: String, language: String): Resource<List<DomesticForm>?>
}
