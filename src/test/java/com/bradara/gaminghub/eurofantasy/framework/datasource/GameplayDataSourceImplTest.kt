/*
 * Tests the gameplay data source against the local server. It checks which game days the source
 * reports with and without a signed-in user, and how it sorts the codes of a refused team change.
 * The configuration cache, in-memory store and preferences are wired by hand. The configuration is
 * written from the feed and the store started before the data source is built, because the source
 * and its gamer card mapper take the store. Game days saved in preferences are what the source
 * keeps returning when the server can't be asked.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import com.bradara.gaminghub.eurofantasy.business.domain.getCurrentMatchDayId
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ShareTeamEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.UserTeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail.CardDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.PlayerIdEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamNameValidateEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.create.TeamCreateAckEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.GameDayEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.MatchDayDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.GamerCardEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.GamerCardLeagueEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.MDPointsEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.PlayerDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.PointSummaryEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.TransferSummaryEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.Meta
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's game days and team changes through the gameplay data source, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class GameplayDataSourceImplTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    @Test
    fun gameDaysOfTheSignedInUserFromTheServerElseTheKeptOnes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = local.db
        val io = NetworkModule.provideIoDispatcher()
        // Both mappers are built once and shared: the constraints mapper by apiHelper and the
        // constraints cache, the player mapper by apiHelper and the gameplay data source.
        val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        val playerMapper = PlayerEntityMapper(VsMatchEntityMapper())
        // One Retrofit instance serves both the feed service used for the configuration and the
        // gameplay service handed to the data source.
        val retrofit = NetworkModule.provideRetrofit()
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(retrofit), constraintsMapper, ConfigEntityMapper(),
            CompositionEntityMapper(), FixtureEntityMapper(), playerMapper, io
        )
        // These preferences are shared by the store, the data source and both gamer card mappers,
        // so the kept days and the user saved later are seen by the data source.
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        // The configuration is written before store.init() so the store can find it; the !! stops
        // the test if the feed gives null.
        config.insert(apiHelper.getConfiguration()!!)
        val store = InMemoryStoreImpl(
            preferences, config, TranslationsCacheDataSourceImpl(db, io), ConstraintsCacheDataSourceImpl(db, constraintsMapper),
            CompositionCacheDataSourceImpl(db, CompositionEntityMapper()), NetworkStatusTracker(app)
        )
        store.init()
        // Only config is awaited: no user has been saved yet, and the first half of the test
        // depends on that.
        local.awaitMain { store.config != null }
        // The data source gets the player DAO, the preferences, the store and one mapper per
        // response kind; the gamer card mapper and its player detail mapper each take the same
        // preferences and store.
        val gameplay = GameplayDataSourceImpl(
            NetworkModule.provideGamePlayService(retrofit), UserTeamEntityMapper(), TeamEntityMapper(PlayerIdEntityMapper()), TeamNameValidateEntityMapper(),
            playerMapper, PlayerIdEntityMapper(), preferences, io, db.playerDao, GameDayEntityMapper(MatchDayDetailEntityMapper()),
            GamerCardEntityMapper(PlayerDetailEntityMapper(preferences, store), GamerCardLeagueEMapper(), MDPointsEMapper(), preferences, store),
            TeamCreateAckEntityMapper(), CardDetailEntityMapper(), store, PointSummaryEMapper(),
            TransferSummaryEMapper(), ShareTeamEMapper()
        )
        // One match day, "1", in the LIVE state is saved as the kept days; every result below that
        // does not come from a successful fetch is compared with this exact value.
        val kept = GameDay(mapOf("1" to MatchDayDetail(FixtureStates.LIVE.value, 1, null)), 1)
        preferences.setGameDaysData(kept)

        // not asked for: the days kept
        assertEquals(kept, gameplay.getGameDays(false).toList().single().data)
        // no user signed in to the game: his game days can't be had, the kept ones stand
        val refused = gameplay.getGameDays(true).toList()
        // A refused fetch still emits Loading first and ends in Error, and that final Error
        // carries the kept days as its data.
        assertTrue(refused.first() is Resource.Loading)
        assertTrue(refused.last() is Resource.Error)
        assertEquals(kept, refused.last().data)

        // a user: the tour's match days by the server, the first finished and the second open, which is the current one
        preferences.setUser(User(0, "", "", "", "", "guid-7", 0, 0, 0, 0, "", ""))
        // Only now that a user with guid "guid-7" is saved does the fetch end in Success; only its
        // last emission is checked.
        val days = gameplay.getGameDays(true).toList().last()
        assertTrue(days is Resource.Success)
        // The mds values are read in the map's order, day 1 then day 2, giving VIEWPOINT then
        // TRANSFER.
        assertEquals(listOf(FixtureStates.VIEWPOINT.value, FixtureStates.TRANSFER.value), days.data!!.mdDetails.values.map { it.mds })
        assertEquals("2", days.data!!.getCurrentMatchDayId())

        // a team change the game refuses for more players of one club than allowed is told apart from other refusals
        val substitution = GameplayDataSourceImplSubstitutionResource(gameplay)
        // Only the first Meta argument differs between the three responses: 16 gives
        // MoreThan4PlayerSameTeam, 3 gives Generic, and 1 gives Success.
        assertEquals(GameplayErrorState.MoreThan4PlayerSameTeam, substitution(BaseResponse<String>(null, null, Meta(16, null))).data)
        assertEquals(GameplayErrorState.Generic, substitution(BaseResponse<String>(null, null, Meta(3, null))).data)
        assertTrue(substitution(BaseResponse<String>(null, null, Meta(1, null))) is Resource.Success)
        // The store is cleared only when every assertion has passed; a failed assertion skips this
        // line.
        store.clear()
    }
}
