/*
 * Runs RefreshGameDataUseCase under Robolectric against the rule's local server and database. The
 * config is fetched from the server and inserted into the config cache, which the in-memory store
 * reads after init. The test waits on the main thread until the store has the config, then
 * refreshes. A second round swaps in a config for a tour the server lacks and expects failure with
 * empty caches. The config, constraints and fixtures caches are shared by the store, the use case
 * and the assertions.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.refresh

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.signedOutGameplay
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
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
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Refreshing the tour's constraints and fixtures from the feeds the kept config names, for a user who is not signed in. */
@RunWith(RobolectricTestRunner::class)
class RefreshGameDataUseCaseTest {

    /**
     * The rule provides the local server and the db that the cache sources share; JUnit needs a
     * public getter for it.
     */
    @get:Rule
    val local = FantasyLocalServerRule()
    /**
     * Read from the rule on each use, not captured when the test instance is constructed.
     */
    private val db get() = local.db


    @Test
    fun succeedsOnlyWithTheTourFixturesAndConstraints() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val io = NetworkModule.provideIoDispatcher()
        val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(NetworkModule.provideRetrofit()), constraintsMapper, ConfigEntityMapper(),
            CompositionEntityMapper(), FixtureEntityMapper(), PlayerEntityMapper(VsMatchEntityMapper()), io
        )
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        val constraints = ConstraintsCacheDataSourceImpl(db, constraintsMapper)
        val fixtures = FixtureCacheDataSourceImpl(db, FixtureEntityMapper())
        val store = InMemoryStoreImpl(
            preferences, config, TranslationsCacheDataSourceImpl(db, io), constraints,
            CompositionCacheDataSourceImpl(db, CompositionEntityMapper()), NetworkStatusTracker(app)
        )
        // The use case gets the store for the config and the API helper for the feeds. It writes
        // into the same fixtures and constraints caches that the assertions read.
        val refresh = RefreshGameDataUseCase(store, apiHelper, preferences, fixtures, constraints, signedOutGameplay)

        // the kept config names tour 2, whose feeds the server has
        val tour = apiHelper.getConfiguration()!!
        // The config goes through the cache rather than into the store directly, because the store
        // takes it from the cache once init has run.
        config.insert(tour)
        store.init()
        // Without this wait the refresh could start before the store holds any config.
        local.awaitMain { store.config != null }
        assertEquals(RefreshGameDataUseCase.UseCaseResult.Success, refresh())
        assertEquals(2, constraints.constraintsFlow.first()!!.matchdayId)
        // Only the two lowest match day ids are checked after sorting; further fixtures may exist.
        assertEquals(listOf(1, 2), fixtures.getAllFixtures().first()!!.map { it.mdId }.sorted().take(2))

        // a config of a tour the server doesn't know: no fixtures, no constraints, so the refresh fails and clears the fixtures
        config.delete()
        constraints.delete()
        config.insert(tour.copy(tourId = 7))
        // Waits until the store sees tour 7; otherwise the refresh would still use tour 2's config
        // and succeed.
        local.awaitMain { store.config?.tourId == 7 }
        assertEquals(RefreshGameDataUseCase.UseCaseResult.Failure, refresh())
        assertNull(constraints.constraintsFlow.first())
        assertEquals(emptyList<Any>(), fixtures.getAllFixtures().first().orEmpty())
        store.clear()
    }
}
