/*
 * Tests that a started in-memory store exposes what was written to the database caches beforehand.
 * That covers the configuration, the constraints, two sets of translations, and a current match
 * day taken from the game days in preferences. The caches are filled from the local server's feeds
 * before the store is built and init() is called. awaitMain then holds the assertions back until
 * the store shows every value they read. The store is cleared at the end.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's in-memory store fed by the start-up feeds of the local server kept in the game's database. */
@RunWith(RobolectricTestRunner::class)
class InMemoryStoreImplTest {

    @get:Rule
    val local = FantasyLocalServerRule()
    /**
     * Read through the rule on each access rather than stored when the test instance is created,
     * because JUnit creates the instance before it applies the rule.
     */
    private val db get() = local.db


    @Test
    fun holdsTheCachedConfigConstraintsTranslationsAndCurrentMatchDay() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        val io = NetworkModule.provideIoDispatcher()
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(NetworkModule.provideRetrofit()), constraintsMapper, ConfigEntityMapper(),
            CompositionEntityMapper(), FixtureEntityMapper(), PlayerEntityMapper(VsMatchEntityMapper()), io
        )
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        val translations = TranslationsCacheDataSourceImpl(db, io)
        val constraints = ConstraintsCacheDataSourceImpl(db, constraintsMapper)
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        // All three caches are filled before the store exists and before init(); each !! fails the
        // test if a feed gives null.
        config.insert(apiHelper.getConfiguration()!!)
        constraints.insert(apiHelper.getConstraints("services/feeds/constraints/constraints_2.json")!!)
        // The game set comes from the tour 2 English feed, while the default set holds one key,
        // "vs_short", which the assertions below show the game set lacks.
        translations.insertAll("en", TranslationType.GAME, apiHelper.getTranslations("services/feeds/translations/translations_2_en.json")!!)
        translations.insertAll("en", TranslationType.DEFAULT_GAME, mapOf("vs_short" to "vs"))

        // The store reads the same caches and preferences that were just filled, so it has nothing
        // to fetch itself before the assertions.
        val store = InMemoryStoreImpl(
            preferences, config, translations, constraints, CompositionCacheDataSourceImpl(db, CompositionEntityMapper()),
            NetworkStatusTracker(app)
        )
        store.init()
        // awaitMain is given all four conditions, so no assertion reads a store that is still
        // filling.
        local.awaitMain { store.config != null && store.constraints != null && store.translation.isNotEmpty() && store.defaultTranslations.isNotEmpty() }

        assertEquals(2, store.config!!.TOURID)
        // the config's switches and match day lists come back from the game's database as the feed gave them
        assertEquals(listOf(1), store.config!!.unlimitedTransferMDs)
        // Both compare switches are checked as one pair: false for public leagues, true for
        // private ones.
        assertEquals(false to true, store.config!!.publicLeagueCompareButtonEnabled to store.config!!.privateLeagueCompareButtonEnabled)
        assertEquals(2, store.constraints!!.matchdayId)
        // A key the game set holds is answered from it directly.
        assertEquals("Goalkeeper", store.getTranslation("gk"))
        // a key the game's translations lack takes the caller's fallback, else the default translations
        assertEquals("v", store.getTranslation("vs_short") { "v" })
        assertEquals("vs", store.getTranslation("vs_short"))
        assertEquals(false, store.isEot)

        // the current match day follows the user's game days: the one being played
        preferences.setGameDaysData(GameDay(mapOf("1" to MatchDayDetail(FixtureStates.VIEWPOINT.value, 1, 8.0), "2" to MatchDayDetail(FixtureStates.LIVE.value, 1, null)), 1))
        // Day 1 is VIEWPOINT with 8.0 points and day 2 is LIVE, so the current match day becomes
        // 2. The change follows setGameDaysData rather than happening during it, hence the wait
        // before the assertion.
        local.awaitMain { store.currentMatchDayId.value == 2 }
        assertEquals(2, store.currentMatchDayId.value)
        // The store is cleared only when every assertion has passed.
        store.clear()
    }
}
