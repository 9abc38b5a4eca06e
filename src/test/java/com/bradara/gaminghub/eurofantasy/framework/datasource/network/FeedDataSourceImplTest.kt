/*
 * Takes the game's fixtures through the GetFixtures use case backed by FeedDataSourceImpl, with
 * the server and database of FantasyLocalServerRule. The test wires the caches, the in-memory
 * store and the feed data source by hand, stores the configuration from the feed, and waits until
 * the store holds it. It then fetches fixtures once with a refresh, stops the server, and reads
 * them again with and without a refresh. Each read takes the first result of the flow that is not
 * Loading.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.MatchDetailsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.POTMPlayerEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.domestic_form.DomesticFormEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.live_score.LiveScoreEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points.LivePlayerPointsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.season_stats.SeasonStatsEMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's fixtures through the feeds data source: fetched from the config's feed and kept, then served from what was kept. */
@RunWith(RobolectricTestRunner::class)
class FeedDataSourceImplTest {

    /**
     * The rule provides the local server and the database; the test stops that server part way
     * through.
     */
    @get:Rule
    val local = FantasyLocalServerRule()

    @Test
    fun fixturesComeFromTheFeedAndThenFromTheCache() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = local.db
        val io = NetworkModule.provideIoDispatcher()
        val feedService = NetworkModule.provideFeedService(NetworkModule.provideRetrofit())
        // This one DataStoreManagerImpl is shared by the store, the feed data source and
        // GetFixtures.
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        val compositions = CompositionCacheDataSourceImpl(db, CompositionEntityMapper())
        val constraints = ConstraintsCacheDataSourceImpl(
            db, ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        )
        // The store is built over the preferences and the config, translations, constraints and
        // compositions caches, together with a network tracker for the application.
        val store = InMemoryStoreImpl(
            preferences, config, TranslationsCacheDataSourceImpl(db, io), constraints, compositions, NetworkStatusTracker(app)
        )
        // The fixtures go through FixtureDataSourceImpl, which combines the fixture cache with the
        // compositions cache. Several mappers take the same store.
        val feeds = FeedDataSourceImpl(
            feedService, preferences, FixtureDataSourceImpl(FixtureCacheDataSourceImpl(db, FixtureEntityMapper()), compositions),
            FixtureEntityMapper(), CompositionEntityMapper(), LiveScoreEntityMapper(), LivePlayerPointsEntityMapper(),
            MatchDetailsEntityMapper(store), DomesticFormEMapper(), store, io, SeasonStatsEMapper(store), POTMPlayerEMapper(store)
        )
        val getFixtures = GetFixtures(feeds, preferences)
        // The !! on data and value fail the test at once if the configuration reply is empty. The
        // configuration is stored before store.init() so that init finds it.
        config.insert(ConfigEntityMapper().toDomain(feedService.getConfiguration().data!!.value!!))
        store.init()
        // awaitMain polls until the store holds the configuration, so the fixture requests below
        // start only after that.
        local.awaitMain { store.config != null }

        // The first result that is not Loading decides the test, so any later emissions are not
        // checked.
        val fetched = getFixtures(refresh = true, includeLivePoints = false).first { it !is Resource.Loading }
        assertTrue(fetched is Resource.Success)
        val matchDays = fetched.data!!.map { it.mdId }
        // containsAll allows the feed to list more match days than 1 and 2.
        assertTrue(matchDays.containsAll(listOf(1, 2)))

        // the server gone: kept fixtures are still served, and a refresh that fails says so with them
        LocalServer.stop()
        // Without a refresh the fixtures come from what the first call stored, even though the
        // server is gone.
        val cached = getFixtures(refresh = false, includeLivePoints = false).first { it !is Resource.Loading }
        assertTrue(cached is Resource.Success)
        // The same match days come back in the same order as the fetched ones.
        assertEquals(matchDays, cached.data!!.map { it.mdId })
        // A refresh against the stopped server gives Error, but that Error still carries the
        // stored fixtures, as the next line checks.
        val failed = getFixtures(refresh = true, includeLivePoints = false).first { it !is Resource.Loading }
        assertTrue(failed is Resource.Error)
        assertEquals(matchDays, failed.data!!.map { it.mdId })
        // The store is cleared at the end of the test.
        store.clear()
    }
}
