/*
 * Checks the guest leaderboards against a local server through LeaderBoardRepositoryImpl. The
 * Store's Config sets two rows per page and holds the guest overview and ranking URL templates.
 * Ranking pages are read through LeaderBoardRankingUseCase, both directly and through
 * LeaderBoardViewModel's load-more. The overview is read through OverViewLeaderBoardUseCase. The
 * server is stopped after each test.
 */
package com.bradara.gaminghub.molcore.leaderboard

import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.leaderboard.business.interactor.LeaderBoardRankingUseCase
import com.bradara.gaminghub.molcore.leaderboard.data.remote.LeaderBoardApiService
import com.bradara.gaminghub.molcore.leaderboard.data.repository.LeaderBoardRepositoryImpl
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardViewModel
import com.bradara.gaminghub.molcore.overview.business.interactor.OverViewLeaderBoardUseCase
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.runUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** More-or-less: a guest's leaderboards come from the local server, ranked by points and paged. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardLocalServerTest {

    /**
     * One Store serves the repository and the view model, so both read the same page size and
     * templates.
     */
    private val store = Store().apply {
        // leaderBoardPagingPerPage fills {perPage}, so each ranking page holds two rows.
        config = Config(
            leaderBoardPagingPerPage = 2,
            guestUserOverViewLeaderBoardUrlV3 = "mol/{languageCode}/leaderboards?guest=1",
            guestUserLeaderBoardRankingUrlV3 = "mol/{languageCode}/leaderboards/{quizId}/ranking?page={pageNo}&perpage={perPage}",
        )
    }

    private fun repository(): LeaderBoardRepositoryImpl {
        // The "/" is added because Retrofit requires a base URL that ends in "/".
        val api = Retrofit.Builder().baseUrl(LocalServer.start() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(LeaderBoardApiService::class.java)
        return LeaderBoardRepositoryImpl(api, store, SessionCacheImpl(RuntimeEnvironment.getApplication()))
    }

    @After
    fun tearDown() {
        LocalServer.stop()
    }

    @Test
    fun rankingIsPagedBestFirst() = runBlocking {
        val useCase = LeaderBoardRankingUseCase(repository())

        // Pages are counted from 0, so this asks for the first page of quiz 101.
        val first = (useCase("101", 0) as UseCaseResult.Success).data
        // Ben Moreau has the most points, 120, so he comes first with rank 1.
        assertEquals(listOf("Ben Moreau", "Ana Costa"), first.userInfo.map { it.name })
        assertEquals(listOf(1, 2), first.userInfo.map { it.rank })
        assertEquals("120", first.userInfo[0].totalPoint)
        assertEquals(2, first.totalCount)
        assertEquals("Goals leaderboard", first.leaderboardtitle)

        // the last page holds the rest; no row is the guest's own
        val second = (useCase("101", 1) as UseCaseResult.Success).data
        // Page 1 holds the third and fourth players.
        assertEquals(listOf("Carla Weiss", "Eva Lind"), second.userInfo.map { it.name })
        assertTrue(second.userInfo.none { it.isSelfRank })
    }

    @Test
    fun loadMoreAddsTheNextPageBelowTheFirst() {
        val repository = repository()
        val session = SessionCacheImpl(RuntimeEnvironment.getApplication())
        // The view model and both use cases share one repository and one session.
        val model = LeaderBoardViewModel(SavedStateHandle(), repository, OverViewLeaderBoardUseCase(repository, session),
            LeaderBoardRankingUseCase(repository), session, store)
        model.fetchRanking("101")
        // fetchRanking loads in the background, so the test waits until the first page shows up.
        runUntil { model.uiState.rankingList.isNotEmpty() }

        model.fetchNextRanking()
        runUntil { model.uiState.rankingList.any { it.name == "Carla Weiss" } }
        // The next page is added after the first one rather than replacing it.
        assertEquals(listOf("Ben Moreau", "Ana Costa", "Carla Weiss", "Eva Lind"), model.uiState.rankingList.map { it.name })
    }

    @Test
    fun unknownQuizHasNoRanking() = runBlocking {
        // An unknown quiz gives a Failure result rather than throwing.
        assertTrue(LeaderBoardRankingUseCase(repository())("999", 0) is UseCaseResult.Failure)
    }

    @Test
    fun overviewListsEveryQuizWithItsPlayers() = runBlocking {
        val repository = repository()
        val boards = (OverViewLeaderBoardUseCase(repository, SessionCacheImpl(RuntimeEnvironment.getApplication()))()
            as UseCaseResult.Success).data
        // The overview lists both quizzes in the server's order.
        assertEquals(listOf("101", "102"), boards.map { it.quizId })
        // Player counts come back as strings.
        assertEquals(listOf("4", "4"), boards.map { it.totalPlayer })
        assertEquals("", boards[0].userRank)
    }
}
