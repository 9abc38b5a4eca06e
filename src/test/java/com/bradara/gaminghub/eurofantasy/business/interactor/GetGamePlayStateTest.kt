package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A match day's play state (my team's round status): live, its last game day live, points in calculation. */
class GetGamePlayStateTest {

    private fun state(fixture: Fixture?, points: LivePlayerPoints?): GamePlayState? {
        val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceManager::class.java)) { _, method, _ ->
            if (method.name == "getLivePlayerPoint") flowOf(points) else error(method.name)
        } as PreferenceManager
        return runBlocking { GetGamePlayState(preferences)(fixture).first() }
    }

    private fun matchDay(vararg matches: Match, current: Int = 1) =
        Fixture(2, null, null, null, null, current, null, null, null, null, matches.toList())

    @Test
    fun followsTheMatchesAndTheLiveScores() {
        val first = Match(mId = 1, gdId = 3, matchStatus = "2")
        val second = Match(mId = 2, gdId = 4, matchStatus = "0")
        assertEquals(null, state(null, null))
        // the last game day still to play
        assertEquals(GamePlayState(isLastGDLive = true, isPointCalculationInProgress = false, isLive = false), state(matchDay(first, second), null))
        // a live score puts the match in play
        val live = LivePlayerPoints(mapOf("2" to Score("10", null, emptyList(), 3)), emptyMap())
        assertEquals(GamePlayState(true, false, true), state(matchDay(first, second), live))
        // every match over: the points are in calculation on the current match day until its scores are all posted
        val over = matchDay(first, second.copy(matchStatus = "2"))
        assertEquals(GamePlayState(false, true, false), state(over, null))
        val posted = LivePlayerPoints(mapOf("2" to Score("90", null, emptyList(), 1)), emptyMap())
        assertEquals(GamePlayState(false, false, false), state(matchDay(first, second), posted))
        // an earlier match day is never in calculation
        assertEquals(GamePlayState(false, false, false), state(over.copy(mdIsCurrent = 0), null))
    }
}
