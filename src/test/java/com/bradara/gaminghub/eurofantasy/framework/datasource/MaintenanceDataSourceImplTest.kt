package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The config feed's maintenance, kept in the game's config table and read back through the store: a visible entry
 * blocks its version and, with crashInLowerVersion, the older ones; an invisible one blocks none.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceDataSourceImplTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    private fun maintenanceOf(game: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val config = ConfigCacheDataSourceImpl(local.db, ConfigEntityMapper())
        config.insert(ConfigEntityMapper().toDomain(Gson().fromJson("""{"maintenanceAndroid":{"gameLevelMaintenance":$game}}""", ConfigEntity::class.java)))
        val store = InMemoryStoreImpl(
            DataStoreManagerImpl(app, DataSerializerImpl()), config,
            TranslationsCacheDataSourceImpl(local.db, NetworkModule.provideIoDispatcher()),
            ConstraintsCacheDataSourceImpl(local.db, ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())),
            CompositionCacheDataSourceImpl(local.db, CompositionEntityMapper()), NetworkStatusTracker(app)
        )
        store.init()
        local.awaitMain { store.config != null }
        MaintenanceDataSourceImpl(store).also { store.clear() }
    }

    @Test
    fun aVisibleGameMaintenanceBlocksItsVersionAndWithCrashInLowerVersionTheOlderOnes() {
        val exact = maintenanceOf("""{"crashVersion":"1.1.9","crashInLowerVersion":false,"isVisible":true}""")
        assertEquals(listOf(false, true, false), listOf("1.1.8", "1.1.9", "1.2.0").map { exact.isGameMaintenanceEnabled(it) })
        val lower = maintenanceOf("""{"crashVersion":"1.1.9","crashInLowerVersion":true,"isVisible":true,"tryOnWeb":true}""")
        assertEquals(listOf(true, true, false), listOf("1.1.8", "1.1.9", "1.10.0").map { lower.isGameMaintenanceEnabled(it) })
        assertEquals(true, lower.gameLevelMaintenance?.tryOnWeb)
        val hidden = maintenanceOf("""{"crashVersion":"1.1.9","crashInLowerVersion":true,"isVisible":false}""")
        assertEquals(false, hidden.isGameMaintenanceEnabled("1.1.9"))
    }
}
