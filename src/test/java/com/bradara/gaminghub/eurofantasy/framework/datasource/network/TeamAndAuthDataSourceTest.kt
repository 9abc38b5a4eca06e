/*
 * Tests the team and sign-in data sources against the local server of FantasyLocalServerRule.
 * Every field that needs the rule's database is lazy, and so are the ones built on them, so each
 * is first created inside a test, after the rule has run. The teams test first stores the feed's
 * configuration and waits for the store to load it. It then checks a refreshing read, a cached
 * read and the list of every team. The sign-in test sends the same request with a real token and
 * with an empty one and checks the last result of each.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.data.repository.AuthRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.TeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthRequestEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.RawCookieEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's teams and sign-in through their data sources, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class TeamAndAuthDataSourceTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    /**
     * A getter, so the application is read when it is needed rather than when the object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val io = NetworkModule.provideIoDispatcher()
    /**
     * Lazy, so the Retrofit instance is created on first use inside a test.
     */
    private val retrofit by lazy { NetworkModule.provideRetrofit() }
    private val preferences by lazy { DataStoreManagerImpl(app, DataSerializerImpl()) }
    /**
     * local.db is read only when this is first used, which happens inside a test after the rule
     * has run.
     */
    private val configCache by lazy { ConfigCacheDataSourceImpl(local.db, ConfigEntityMapper()) }
    /**
     * Needs nothing from the rule, so it is built eagerly and shared by the feed helper and the
     * constraints cache.
     */
    private val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
    /**
     * Built over the lazy preferences and config cache, and over caches that read local.db, so the
     * store too is created only on first use.
     */
    private val store by lazy {
        InMemoryStoreImpl(
            preferences, configCache, TranslationsCacheDataSourceImpl(local.db, io),
            ConstraintsCacheDataSourceImpl(local.db, constraintsMapper), CompositionCacheDataSourceImpl(local.db, CompositionEntityMapper()),
            NetworkStatusTracker(app)
        )
    }

    @Test
    fun theTourTeamsAreKeptAndEveryTeamIsListed() = runBlocking {
        // the game's configuration, fetched and kept as the splash does
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(retrofit), constraintsMapper, ConfigEntityMapper(), CompositionEntityMapper(),
            FixtureEntityMapper(), PlayerEntityMapper(VsMatchEntityMapper()), io
        )
        // getConfiguration() is called with no feed path here. The !! fails the test if the reply
        // is missing, and the configuration must be stored before store.init().
        configCache.insert(apiHelper.getConfiguration()!!)
        store.init()
        // Waits until the store holds the configuration, since TeamEntityMapper below is given the
        // store.
        local.awaitMain { store.config != null }
        // The team service shares the lazy Retrofit instance with the feed service above.
        val teams: TeamRepository = TeamDataSourceImpl(
            NetworkModule.provideTeamService(retrofit), local.db.teamDao,
            TeamEntityMapper(preferences, store, VsMatchEntityMapper()), store, io
        )

        // asked for fresh teams: the (empty) cache while loading, then the tour's teams as kept
        val fetched = teams.getTeams(true).take(2).toList()
        assertTrue(fetched[0] is Resource.Loading)
        // The teams are sorted by id before their names are compared, so ids 10 to 50 give
        // Northbridge through Harbourside in that order.
        assertEquals(listOf("Northbridge", "Eastvale", "Westford", "Southport", "Harbourside"), fetched[1].data!!.sortedBy { it.id }.map { it.webName })
        // without a fetch, the kept teams come straight from the cache
        val cached = teams.getTeams(false).first()
        assertTrue(cached is Resource.Success)
        assertEquals(listOf(10, 20, 30, 40, 50), cached.data!!.map { it.id }.sorted())
        // isEliminated is a string, "1" for team 40.
        assertEquals("1", cached.data!!.single { it.id == 40 }.isEliminated)

        // getEveryTeams returns one Resource rather than a flow, with all five teams.
        val every = teams.getEveryTeams()
        assertTrue(every is Resource.Success)
        assertEquals(listOf("EAS", "HAR", "NOR", "SOU", "WES"), every.data!!.map { it.shortName }.sorted())
    }

    @Test
    fun aHubUserWithATokenGetsTheGameSessionAndOneWithoutIsRefused() = runBlocking {
        val auth: AuthRepository = AuthDataSourceImpl(
            NetworkModule.provideAuthService(retrofit),
            io, AuthEntityMapper(RawCookieEntityMapper()), AuthRequestEntityMapper(), store
        )
        // Every field except the access token is fixed, so the two logins differ only in their
        // token.
        fun request(token: String) = AuthRequest(
            accessToken = token, countryCode = "NOR", favTeamId = "10", fullName = "Guest Player", gigyaId = "g-7",
            level = "1", levelName = "Rookie", profilePic = "", socialId = 7, userId = 7
        )

        // last() takes the final emission of the login flow, after any Loading values.
        val signedIn = auth.login(request("token-7")).last()
        assertTrue(signedIn is Resource.Success)
        // The session cookie the local server returns for this token comes back in encodedCookie.
        assertEquals("session-7", signedIn.data!!.encodedCookie)

        val refused = auth.login(request("")).last()
        assertTrue(refused is Resource.Error)
        // With an empty token the result is Error, and it carries the server's message.
        assertEquals("Invalid access token", refused.error!!.message)
    }
}
