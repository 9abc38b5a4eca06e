/*
 * Builds an InMemoryStoreImpl by hand from the local rule's database, its cache data sources and
 * mappers, then creates HomeViewModels with different saved-state arguments. The selected tab is
 * read right after construction and depends only on the "data" bundle. A matchDayId of 3 opens
 * MyTeam carrying that bundle, while 0 or no bundle opens Overview. The bottom menu's visibility
 * arrives later from GetBottomMenuVisibilityUseCase over the preferences, so the test waits on the
 * main thread before asserting it is false.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.interactor.home.GetBottomMenuVisibilityUseCase
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.InMemoryStoreImpl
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
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's home opens on my team for a link to a match day, else on the overview, for a guest with no bottom menu. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    @Test
    fun startTabFollowsTheMatchDayOfTheArguments() {
        val app = RuntimeEnvironment.getApplication()
        val db = local.db
        // This single DataStoreManagerImpl is passed to the store, to every view model and to the
        // use case, so all of them read one preference source.
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val store = InMemoryStoreImpl(
            preferences, ConfigCacheDataSourceImpl(db, ConfigEntityMapper()),
            TranslationsCacheDataSourceImpl(db, NetworkModule.provideIoDispatcher()),
            ConstraintsCacheDataSourceImpl(
                db, ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
            ),
            CompositionCacheDataSourceImpl(db, CompositionEntityMapper()), NetworkStatusTracker(app)
        )
        // Each call makes a new view model whose SavedStateHandle holds exactly the given pairs;
        // home() with no pairs has no "data" key at all.
        fun home(vararg args: Pair<String, Any?>) =
            HomeViewModel(SavedStateHandle(mapOf(*args)), store, preferences, GetBottomMenuVisibilityUseCase(preferences))

        val linked = bundleOf("matchDayId" to 3)
        // The expected tab wraps the same Bundle instance that went into the handle, since Bundle
        // does not compare by content.
        assertEquals(HomeTab.MyTeam(linked), home("data" to linked).selectedTab.value)
        // A matchDayId of 0 is handled like no link and gives the overview.
        assertEquals(HomeTab.Overview(), home("data" to bundleOf("matchDayId" to 0)).selectedTab.value)
        val plain = home()
        assertEquals(HomeTab.Overview(), plain.selectedTab.value)
        // Null means the use case has not reported yet; awaitMain keeps running the main thread
        // until a value arrives.
        local.awaitMain { plain.bottomNavMenuVisible.value != null }
        assertTrue(plain.bottomNavMenuVisible.value == false)
    }
}
