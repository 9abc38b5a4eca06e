/*
 * Runs InitializeGameDataUseCase under Robolectric against the rule's local feed server and
 * database, with the API helper, cache sources, DataStore preferences, in-memory store and auth
 * source wired by hand. The use case is called twice. The first call, on a blank install with an
 * old tour id, must fetch and cache every feed and report a guest with no team. The second runs
 * after a guest team is saved to preferences and must hand that team back. Preferences and the
 * database carry state from the first call to the second, so the order of the calls matters.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.signedOutGameplay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.PlayerCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthRequestEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.RawCookieEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.AuthDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash's start of the game: the local server's feeds fetched and kept in the game's database, for a user who is not signed in. */
@RunWith(RobolectricTestRunner::class)
class InitializeGameDataUseCaseTest {

    @get:Rule
    val local = FantasyLocalServerRule()
    /**
     * A getter rather than a stored value, so the database is read from the rule each time it is
     * used, not captured once when the test instance is constructed.
     */
    private val db get() = local.db


    @Test
    fun keepsTheFeedsAndSendsAGuestToTheTeamHeSavedLastTime() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val io = NetworkModule.provideIoDispatcher()
        // One constraints mapper instance is given to both the API helper and the constraints
        // cache, so fetched and cached constraints go through the same sub-mappers.
        val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        val playerMapper = PlayerEntityMapper(VsMatchEntityMapper())
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(NetworkModule.provideRetrofit()), constraintsMapper, ConfigEntityMapper(),
            CompositionEntityMapper(), FixtureEntityMapper(), playerMapper, io
        )
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        val translations = TranslationsCacheDataSourceImpl(db, io)
        val constraints = ConstraintsCacheDataSourceImpl(db, constraintsMapper)
        val compositions = CompositionCacheDataSourceImpl(db, CompositionEntityMapper())
        val fixtures = FixtureCacheDataSourceImpl(db, FixtureEntityMapper())
        val players = PlayerCacheDataSourceImpl(db, playerMapper)
        // The store reads config, translations, constraints and compositions from the same cache
        // sources the use case is given, so what the use case writes is what the store serves.
        val store = InMemoryStoreImpl(preferences, config, translations, constraints, compositions, NetworkStatusTracker(app))
        // A separate Retrofit instance is built for the auth service; the feed service above was
        // given its own.
        val retrofit = NetworkModule.provideRetrofit()
        val auth = AuthDataSourceImpl(
            NetworkModule.provideAuthService(retrofit), io, AuthEntityMapper(RawCookieEntityMapper()), AuthRequestEntityMapper(), store
        )
        val useCase = InitializeGameDataUseCase(
            apiHelper, store, signedOutGameplay, preferences, auth,
            config, constraints, translations, compositions, fixtures, players
        )
        // Tour 1 is stored first so that the later check can see it replaced by the server
        // config's tour 2.
        preferences.setTourId(1)

        val first = useCase()

        // a guest with nothing saved: no team, the team-creation flow's first page; the new tour is kept
        assertEquals(
            InitializeGameDataUseCase.InitializationResult.AnonymousUser(
                InitializeGameDataUseCase.AnonymousUserData(null, false, CreateTeamPageNameEnum.TEAM_INFO), isEot = false
            ),
            first
        )
        assertEquals(2, preferences.getTourId())
        assertEquals(2, config.configFlow.first()!!.TOURID)
        // Only the two lowest match day ids are checked after sorting, so the cache may hold more
        // fixtures than these.
        assertEquals(listOf(1, 2), fixtures.getAllFixtures().first()!!.map { it.mdId }.sorted().take(2))
        assertEquals(listOf(1, 2, 9), compositions.compositionsFlow.first()!!.map { it.compId }.sorted())
        assertEquals("Goalkeeper", translations.getFlow("GAME", "en").first()!!["gk"])
        val cached = players.getAllPlayers(emptyList()).first()!!
        // All 16 players from the players feed are expected in the cache.
        assertEquals(16, cached.size)

        // the guest's saved team, with one player moved off the bench, is handed back as made substitutions
        val team = cached
        // team is the same list instance as cached, so these calls change the loaded player
        // objects themselves before they are saved. Every original bench position becomes 0, and
        // only the first player's current position differs.
        team.forEach { it.setOGBenchPosition(0) }
        team.first().benchPosition = 1
        // Saved under the team name "Guests" in preferences, where the second call reads it back.
        preferences.setUserTeamInfo(UserTeamInfo(team, "Guests"))

        // The cast throws and fails the test if the second call returns any other result type.
        val second = useCase() as InitializeGameDataUseCase.InitializationResult.AnonymousUser
        // Throws if either the anonymous user data or its team is missing. Otherwise the size
        // shows that all 16 saved players came back.
        assertEquals(16, second.anonymousUserData!!.userTeam!!.team.size)
        assertTrue(second.anonymousUserData!!.anySubsMade)
    }
}
