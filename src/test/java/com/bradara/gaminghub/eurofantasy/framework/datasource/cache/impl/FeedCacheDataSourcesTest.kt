/*
 * Runs the start-up feeds (constraints, compositions, translations) from the local server through
 * ApiHelperImpl and stores them with the matching cache data sources on the database of
 * FantasyLocalServerRule. For constraints the test checks a full round trip and the delete. For
 * compositions it checks the stored ids. For translations it checks that reads are keyed by type
 * and language and that deleting by type empties them. The same mapper instances are given to the
 * fetching side and the caching side.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up feeds of the local server kept in the game's database and read back through its cache data sources. */
@RunWith(RobolectricTestRunner::class)
class FeedCacheDataSourcesTest {

    /**
     * The rule supplies the local server and the database that this test reads through db.
     */
    @get:Rule
    val local = FantasyLocalServerRule()
    /**
     * A getter rather than a stored value, so local.db is read each time it is used, which is only
     * inside the test after the rule has run.
     */
    private val db get() = local.db
    /**
     * One constraints mapper shared by ApiHelperImpl and the constraints cache, so fetching and
     * storing map the same way.
     */
    private val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
    private val compositionMapper = CompositionEntityMapper()


    @Test
    fun keepsConstraintsCompositionsAndTranslations() = runBlocking {
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(NetworkModule.provideRetrofit()), constraintsMapper, ConfigEntityMapper(),
            compositionMapper, FixtureEntityMapper(), PlayerEntityMapper(VsMatchEntityMapper()), NetworkModule.provideIoDispatcher()
        )
        val constraints = ConstraintsCacheDataSourceImpl(db, constraintsMapper)
        val compositions = CompositionCacheDataSourceImpl(db, compositionMapper)
        val translations = TranslationsCacheDataSourceImpl(db, NetworkModule.provideIoDispatcher())

        // Nothing is stored yet, so the flow's first value is null.
        assertNull(constraints.constraintsFlow.first())
        val fromFeed = apiHelper.getConstraints("services/feeds/constraints/constraints_2.json")!!
        constraints.insert(fromFeed)
        // the whole row comes back, its lists included
        assertEquals(fromFeed, constraints.constraintsFlow.first())
        constraints.delete()
        // After delete() the flow again gives null, the same as before any insert.
        assertNull(constraints.constraintsFlow.first())

        compositions.insertAll(apiHelper.getCompositions("services/feeds/compositions/compositions_2.json")!!)
        // The ids are sorted because the test does not rely on the order of stored rows.
        assertEquals(listOf(1, 2, 9), compositions.compositionsFlow.first()!!.map { it.compId }.sorted())

        // The type is written as TranslationType.GAME but read back with the string "GAME" below,
        // so the cache must turn the enum into that same key.
        translations.insertAll("de", TranslationType.GAME, apiHelper.getTranslations("services/feeds/translations/translations_2_de.json")!!)
        assertEquals("Torwart", translations.getFlow("GAME", "de").first()!!["gk"])
        // The same type in another language has nothing stored and gives null.
        assertNull(translations.getFlow("GAME", "en").first())
        // delete takes only the type, and the check below shows that it removes the "de" rows of
        // that type.
        translations.delete("GAME")
        assertNull(translations.getFlow("GAME", "de").first())
    }
}
