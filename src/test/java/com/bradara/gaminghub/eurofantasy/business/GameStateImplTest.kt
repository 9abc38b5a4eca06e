/*
 * Fills the fantasy game's database with the fixtures feed fetched from the local server and
 * stores game days in the data store. It then checks what GameStateImpl works out from both. The
 * state updates asynchronously after init, so the test waits with awaitMain before asserting. It
 * then rewrites the stored game days, waits again, and finally calls clear.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's state worked out from the fixtures feed kept in the game's database and the user's game days. */
@RunWith(RobolectricTestRunner::class)
class GameStateImplTest {

    @get:Rule
    val local = FantasyLocalServerRule()
    /**
     * A getter, because the rule sets its lateinit db only in before(), after this test instance
     * is constructed.
     */
    private val db get() = local.db


    /**
     * Match day 1 is in the given state with the value 10.0, and match day 2 stays in TRANSFER
     * with no value.
     */
    private fun gameDay(firstMatchDayState: FixtureStates) = GameDay(
        mapOf(
            "1" to MatchDayDetail(firstMatchDayState.value, 1, 10.0),
            "2" to MatchDayDetail(FixtureStates.TRANSFER.value, 1, null)
        ),
        1
    )

    @Test
    fun preTourAndLeaderboardMatchDayFollowTheCachedFixturesAndGameDays() = runBlocking {
        val feed = NetworkModule.provideFeedService(NetworkModule.provideRetrofit())
        // data!! fails the test if the feed answers without data.
        val fixtureEntities = feed.getFixtures("services/feeds/fixtures/fixtures_2_en.json").data!!.value
        val mapper = FixtureEntityMapper()
        val fixtures = FixtureCacheDataSourceImpl(db, mapper)
        fixtures.insertFixtures(fixtureEntities.map { mapper.toDomain(it) })
        val preferences = DataStoreManagerImpl(RuntimeEnvironment.getApplication(), DataSerializerImpl())
        preferences.setGameDaysData(gameDay(FixtureStates.TRANSFER))

        val state = GameStateImpl(fixtures, preferences)
        // The state fields are read only after init; the waits below give its updates time to
        // arrive.
        state.init()

        // match day 1 is the last one with leaderboards; the first match day still open for transfers is pre-tour
        local.awaitMain { state.isPreTour && state.latestLeaderboardGameDayId == 1 }
        // awaitMain returns quietly after thirty seconds even if its condition never held, so
        // these assertions are what report a timeout.
        assertEquals(1, state.latestLeaderboardGameDayId)
        assertTrue(state.isPreTour)
        assertEquals(FixtureStates.TRANSFER.value, state.gameDays.value!!.mdDetails.getValue("1").mds)

        // once the first match day is live the tour has started
        preferences.setGameDaysData(gameDay(FixtureStates.LIVE))
        local.awaitMain { !state.isPreTour }
        assertEquals(false, state.isPreTour)
        state.clear()
    }
}
