/*
 * Plays a more-or-less quiz end to end against a local server through MOLRepositoryImpl,
 * MOLNetworkDataSourceImpl and a Retrofit MOLApiService. The Store's Config holds the URL
 * templates for the card list, start, next card and score card. playsAQuizFromTheLandingPage picks
 * an enabled quiz, starts it, answers twice by passing each card's player ids into the next
 * request, and reads the score card for that attempt. aClosedQuizIsRefused tries to start a
 * disabled quiz. After each test the global language setting is cleared and the server is stopped.
 */
package com.bradara.gaminghub.molcore.gamemol.data.repository

import com.bradara.gaminghub.core.library.GamingHubConstants
import com.bradara.gaminghub.molcore.core.business.DataManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl.MOLNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** More-or-less: a game is played card by card from the local server through the game's repository. */
@RunWith(RobolectricTestRunner::class)
class MOLGameLocalServerTest {

    /**
     * Being lazy, the repository starts the server only on its first use in a test. tearDown stops
     * the server either way.
     */
    private val repository: MOLRepositoryImpl by lazy {
        // Retrofit requires a base URL that ends in "/", so one is added to the server's address.
        val api = Retrofit.Builder().baseUrl(LocalServer.start() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(MOLApiService::class.java)
        val store = Store().apply {
            // The braced placeholders are filled by the data source at call time, for example the
            // language from GamingHubConstants.config.
            config = Config(
                landingPageQuizCardUrl4 = "mol/{languageCode}/quizcards?guest={isGuestUser}&platform={platformId}",
                molStartGameCardUrlV3 = "mol/{languageCode}/quizzes/{quizId}/start?guest={isGuestUser}",
                molQuestionGameCardUrl = "mol/{languageCode}/quizzes/{gameId}/next?guest={isGuestUser}",
                molScoreCardUrl = "mol/{languageCode}/quizzes/{gameId}/attempts/{attemptId}/scorecard",
            )
        }
        val context = RuntimeEnvironment.getApplication()
        // The same Store feeds both ConfigManager and the data source, so both see these
        // templates.
        MOLRepositoryImpl(MOLNetworkDataSourceImpl(ConfigManager(store), api, DataManager(context), store, SessionCacheImpl(context)))
    }

    @After
    fun tearDown() {
        // GamingHubConstants.config is global, so the language a test sets is cleared here and
        // does not reach the next test.
        GamingHubConstants.config = emptyMap()
        LocalServer.stop()
    }

    @Test
    fun playsAQuizFromTheLandingPage() = runBlocking {
        // The language must be set before the first request so that {languageCode} becomes "de".
        GamingHubConstants.config = mapOf("language" to "de")
        // The cast fails the test if the call is not a success. first throws if no enabled quiz is
        // listed.
        val quiz = (repository.getQuizCardList(isGuest = true) as Resource.Success).data.first { it.gameDisable == false }

        val start = (repository.fetchMOLGameCard(MOLGameRequestModel(quizId = quiz.id)) as Resource.Success).data
        // The starting card shows the first player's value, 7.
        assertEquals("7", start.attemptModel.values)
        assertEquals("", start.questionModel.values)

        // 11 goals is more than 7: right, and the next card comes.
        val right = answer(quiz.id, start.attemptId, start.attemptModel.playerId, start.questionModel.playerId, more = true)
        // Answering "more" on 7 against 11 is right, and it scores 10 points.
        assertTrue(right.isLastAnswerCorrect)
        assertFalse(right.isAttemptEnds)
        assertEquals(11, right.lastPlayerValue)
        assertEquals(10, right.totalPoint)

        // 4 is less than 11, so "more" is wrong and ends the attempt.
        val wrong = answer(quiz.id, start.attemptId, right.attemptModel.playerId, right.questionModel.playerId, more = true)
        // The ids come from the card just answered, so the previously asked player is now the one
        // shown.
        assertFalse(wrong.isLastAnswerCorrect)
        assertTrue(wrong.isAttemptEnds)

        val card = repository.fetchMOLGameScoreCard(MOLScoreCardModelRequest(attemptId = start.attemptId, quizId = quiz.id))
        // The total is a string: "10" from the one right answer, which also gives rightans = 1.
        assertEquals("10", (card as Resource.Success).data.totpoints)
        // card is a val already cast in the line above, so Kotlin smart-casts it here.
        assertEquals(1, card.data.rightans)
    }

    @Test
    fun aClosedQuizIsRefused() = runBlocking {
        val closed = (repository.getQuizCardList(isGuest = true) as Resource.Success).data.first { it.gameDisable == true }
        // A disabled quiz gives Resource.Error rather than throwing.
        assertTrue(repository.fetchMOLGameCard(MOLGameRequestModel(quizId = closed.id)) is Resource.Error)
    }

    /**
     * "more" is sent as answer 1 and "less" as 0. player1id is the shown player and player2id the
     * asked one. The cast makes any failed answer throw ClassCastException.
     */
    private suspend fun answer(quiz: String, attempt: String, shown: String, asked: String, more: Boolean) =
        (repository.fetchMOLNextGameCard(
            MOLGameRequestModel(quizId = quiz, answer = if (more) 1 else 0, attemptid = attempt, player1id = shown, player2id = asked),
            false,
        ) as Resource.Success).data
}
