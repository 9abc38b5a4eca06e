/*
 * Builds SplashViewModel by hand from the real feed helper, caches, store, auth source and
 * InitializeGameDataUseCase. These run over the database of FantasyLocalServerRule and a Retrofit
 * built by NetworkModule. firstEffect sends InitializeGame and waits for the single effect the
 * start-up emits. For a guest with no team that effect is navigation to onboarding. After
 * Api.server is pointed at an unreachable address, a newly built view model reports that the data
 * could not be synced.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash

import androidx.lifecycle.viewModelScope
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.interactor.InitializeGameDataUseCase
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
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.AuthRequestEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.auth.RawCookieEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.AuthDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.gaminghub.eurofantasy.signedOutGameplay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The game's splash: where the start-up sends a user who is not signed in, and what it says when the game can't be had. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    /**
     * Supplies the database the caches use and awaitMain, which waits on the main thread for the
     * effect.
     */
    @get:Rule
    val local = FantasyLocalServerRule()

    /** The splash's view model over the game's data from the server [Api.server] names. */
    private fun splash(): SplashViewModel {
        // Everything is built anew on each call, including Retrofit, so a later call picks up
        // whatever Api.server holds at that moment.
        val app = RuntimeEnvironment.getApplication()
        val db = local.db
        val io = NetworkModule.provideIoDispatcher()
        // One constraints mapper and one player mapper serve both the feed helper and the caches,
        // so fetched and cached entities map the same way.
        val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
        val playerMapper = PlayerEntityMapper(VsMatchEntityMapper())
        val retrofit = NetworkModule.provideRetrofit()
        val apiHelper = ApiHelperImpl(
            NetworkModule.provideFeedService(retrofit), constraintsMapper, ConfigEntityMapper(),
            CompositionEntityMapper(), FixtureEntityMapper(), playerMapper, io
        )
        val preferences = DataStoreManagerImpl(app, DataSerializerImpl())
        val config = ConfigCacheDataSourceImpl(db, ConfigEntityMapper())
        val translations = TranslationsCacheDataSourceImpl(db, io)
        val constraints = ConstraintsCacheDataSourceImpl(db, constraintsMapper)
        val compositions = CompositionCacheDataSourceImpl(db, CompositionEntityMapper())
        // This store is also passed to the auth source and the use case, so all three and the view
        // model share one in-memory state.
        val store = InMemoryStoreImpl(preferences, config, translations, constraints, compositions, NetworkStatusTracker(app))
        val auth = AuthDataSourceImpl(
            NetworkModule.provideAuthService(retrofit), io, AuthEntityMapper(RawCookieEntityMapper()), AuthRequestEntityMapper(), store
        )
        val useCase = InitializeGameDataUseCase(
            apiHelper, store, signedOutGameplay, preferences, auth, config, constraints, translations, compositions,
            FixtureCacheDataSourceImpl(db, FixtureEntityMapper()), PlayerCacheDataSourceImpl(db, playerMapper)
        )
        return SplashViewModel(useCase, store)
    }

    private fun firstEffect(viewModel: SplashViewModel): SplashContract.Effect {
        val effects = mutableListOf<SplashContract.Effect>()
        // The collector is launched before the event is sent, so an effect emitted straight away
        // is not missed; it runs in viewModelScope and ends with the view model.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        viewModel.setEvent(SplashContract.Event.InitializeGame)
        // single() fails if more than one effect arrived by the time the list first fills.
        local.awaitMain { effects.isNotEmpty() }
        return effects.single()
    }

    @Test
    fun aGuestWithoutATeamIsSentToTheOnboardingAndAMissingGameIsSaid() {
        assertEquals(
            SplashContract.Effect.NavigateToScreen(SplashViewModel.NavigateDirection.NAVIGATE_TO_ON_BOARDING),
            firstEffect(splash())
        )

        // the game's server can't be reached: no configuration, the splash says so
        Api.server = "http://127.0.0.1:1"
        // A new splash() is needed here, since the first one's services were built against the
        // earlier server.
        assertEquals(SplashContract.Effect.ShowMessage("Unable to sync required data"), firstEffect(splash()))
    }
}
