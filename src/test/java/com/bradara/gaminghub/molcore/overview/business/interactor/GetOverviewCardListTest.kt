/*
 * Checks under Robolectric that one overview card use case can succeed after a load of it has
 * failed. The use case is wired by hand against the local server, with one Store and one
 * SessionCacheImpl shared by every layer. The test then changes the Store's config between the two
 * calls, so the second call reads a new quiz card path.
 */
package com.bradara.gaminghub.molcore.overview.business.interactor

import com.bradara.gaminghub.molcore.core.business.DataManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.data.remote.datasource_impl.SessionNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.core.data.remote.service.SessionApiService
import com.bradara.gaminghub.molcore.core.data.repository.SessionRepositoryImpl
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl.MOLNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.bradara.gaminghub.molcore.gamemol.data.repository.MOLRepositoryImpl
import com.bradara.gaminghub.molcore.leaderboard.business.interactor.TopRankingLeaderBoardUseCase
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewItem
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** More-or-less: the landing page's items for a signed-in player, from the local server. */
@RunWith(RobolectricTestRunner::class)
class GetOverviewCardListTest {

    @After
    fun tearDown() {
        // The server is started inside the test rather than by a rule, so it is stopped here,
        // which also happens when an assertion fails.
        LocalServer.stop()
    }

    @Test
    fun aLoadAfterAFailedOneFetchesTheQuizCards() = runBlocking {
        // Retrofit requires a base URL that ends in a slash, hence the appended one. Both API
        // services below are built from this instance and so talk to the same server.
        val retrofit = Retrofit.Builder().baseUrl(LocalServer.start() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val store = Store().apply { config = Config(landingPageQuizCardUrl4 = "mol/{languageCode}/none") }
        val context = RuntimeEnvironment.getApplication()
        val session = SessionCacheImpl(context)
        // The same store and session go to every layer, so the later change to store.config
        // reaches the network data source without rebuilding anything.
        val repository = MOLRepositoryImpl(
            MOLNetworkDataSourceImpl(ConfigManager(store), retrofit.create(MOLApiService::class.java), DataManager(context), store, session))
        val cards = GetOverviewCardList(repository,
            SessionRepositoryImpl(SessionNetworkDataSourceImpl(retrofit.create(SessionApiService::class.java), store), session),
            store, QuizAttemptCache(context), TopRankingLeaderBoardUseCase(repository), session)

        assertTrue(cards(false).toList().first() is UseCaseResult.Failure)

        // The new path carries the languageCode, isGuestUser and platformId placeholders. The same
        // cards instance is invoked again, so the earlier failure must not block this fetch.
        store.config = Config(landingPageQuizCardUrl4 = "mol/{languageCode}/quizcards?guest={isGuestUser}&platform={platformId}")
        // The cast makes a final Failure fail the test with a ClassCastException rather than an
        // assertion.
        val items = (cards(false).toList().last() as UseCaseResult.Success).data
        assertTrue(items.any { it is OverviewItem.QuizItemItem })
    }
}
