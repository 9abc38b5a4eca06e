/*
 * Drives MOLGameViewModel through a real repository, data source and session cache against a local
 * server. The Config holds the user-details, start and next-card URL templates. The view model
 * loads its first cards by itself after it is built, so each test waits on uiState with runUntil,
 * then sends events through setEvent and checks cards, points, countdown, boosters or effects. The
 * server is stopped after each test.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.molcore.core.business.DataManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.model.BoosterType
import com.bradara.gaminghub.molcore.core.business.model.MOLBoosterTypeEnum
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizStateTypeEnum
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizUseCase
import com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl.MOLNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.bradara.gaminghub.molcore.gamemol.data.repository.MOLRepositoryImpl
import com.bradara.gaminghub.molcore.gamemol.interactor.GetUserDetailUseCase
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.runUntil
import kotlinx.coroutines.flow.first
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

/** More-or-less: the game screen's view model plays a quiz from the local server through its repository. */
@RunWith(RobolectricTestRunner::class)
class MOLGameViewModelTest {

    /**
     * Each test builds its own view model, so no state is shared between tests.
     */
    private fun viewModel(): MOLGameViewModel {
        // The "/" is added because Retrofit requires a base URL that ends in "/".
        val api = Retrofit.Builder().baseUrl(LocalServer.start() + "/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(MOLApiService::class.java)
        val store = Store().apply {
            config = Config(
                molUserDetailsUrl = "mol/quizzes/{gameId}/userdetails?guid={guid}",
                molStartGameCardUrlV3 = "mol/{languageCode}/quizzes/{quizId}/start?guest={isGuestUser}",
                molQuestionGameCardUrl = "mol/{languageCode}/quizzes/{gameId}/next?guest={isGuestUser}",
            )
        }
        val context = RuntimeEnvironment.getApplication()
        // One session object is shared by the data source, the view model and
        // GetUserDetailUseCase.
        val session = SessionCacheImpl(context)
        val repository = MOLRepositoryImpl(MOLNetworkDataSourceImpl(ConfigManager(store), api, DataManager(context), store, session))
        GameScreens.MOLGameScreen.createRoute("Goals", "101", "more_or_less", "goals", true, false, 0, 1, "", "", "", false)
        // The view model is given an empty SavedStateHandle.
        return MOLGameViewModel(SavedStateHandle(), repository, session, QuizAttemptCache(context),
            GetUserDetailUseCase(session, repository), SettleQuizUseCase(repository))
    }

    @After
    fun tearDown() {
        LocalServer.stop()
    }

    /** Runs the main looper, its clock going on by 0.1 s a step, until [done], waiting for the server's answers. */
    @Test
    fun answersAreCheckedCardByCard() {
        val model = viewModel()
        // The first load is done when the shown card and the card to guess are both present and
        // the loader is hidden.
        runUntil { model.uiState.questionCardList.size == 2 && !model.uiState.showFirstQuestionLoader }
        assertEquals("7", model.uiState.questionCardList[0].currentAnswerValue)
        // Each card gets a 15-second countdown.
        assertEquals(15, model.uiState.startCountDownValue)

        // 11 is more than 7: right; after the reveal the next card comes and the points count.
        model.setEvent(MOLGameContractor.Event.OnQuestionAttempt(1, model.uiState.questionCardList.last()))
        // The reveal of the answered card adds a third card for the next guess.
        runUntil { model.uiState.questionCardList.size == 3 }
        assertEquals("11", model.uiState.questionCardList[1].currentAnswerValue)
        assertEquals(true, model.uiState.questionCardList[1].isCorrectAnswer)
        assertEquals(10, model.uiState.totalPoint)
        // The countdown starts again at 15 for the new card.
        assertEquals(15, model.uiState.countdownValue)

        // 4 is not more than 11: wrong, and the attempt ends with no further card.
        model.setEvent(MOLGameContractor.Event.OnQuestionAttempt(1, model.uiState.questionCardList.last()))
        // No new card comes here, so the wait is for the last card's isAttemptEnd flag.
        runUntil { model.uiState.questionCardList.last().isAttemptEnd }
        assertEquals(false, model.uiState.questionCardList.last().isCorrectAnswer)
        // The card count is still 3, so a wrong answer adds no card.
        assertEquals(3, model.uiState.questionCardList.size)
    }

    @Test
    fun addedTimeBoosterGivesFiveSecondsOnce() {
        val model = viewModel()
        runUntil { model.uiState.questionCardList.size == 2 && !model.uiState.showFirstQuestionLoader }
        // The countdown is read after loading, so the check below sees only the booster's effect.
        val before = model.uiState.countdownValue
        val addedTime = BoosterType(MOLBoosterTypeEnum.ADDED_TIME.type)

        model.setEvent(MOLGameContractor.Event.OnBoosterSelect(addedTime))
        // The wait lasts until the booster has been applied.
        runUntil { !model.isBoosterApplying }
        // The added-time booster adds exactly 5 seconds, for example 15 becomes 20.
        assertEquals(before + 5, model.uiState.countdownValue)
        assertEquals(addedTime, model.uiState.selectedBooster)
        assertTrue(model.uiState.boosterList.first { it.boosterType == addedTime }.isActive)
        // Only the chosen booster is marked active.
        assertFalse(model.uiState.boosterList.first { it.boosterType != addedTime }.isActive)
        // The next card request carries the added-time flag.
        assertTrue(model.getMOLCardRequestParam().addedTime)
    }

    @Test
    fun timeRunningOutSubmitsTheCardUnanswered() {
        val model = viewModel()
        // Nothing is answered. runUntil keeps moving the clock on, so the countdown runs out.
        runUntil { model.uiState.questionCardList.size == 2 && !model.uiState.showFirstQuestionLoader }

        runUntil { model.uiState.questionCardList.last().isAttemptEnd }
        // The card was submitted when the countdown reached 0, and was counted as wrong.
        assertEquals(0, model.uiState.countdownValue)
        assertEquals(false, model.uiState.questionCardList.last().isCorrectAnswer)
    }

    @Test
    fun aGuestLeavesWithoutSettling() {
        val model = viewModel()
        runUntil { model.uiState.questionCardList.size == 2 && !model.uiState.showFirstQuestionLoader }

        // Confirming the exit popup with KILLED_APP is sent as the exit event.
        model.setEvent(MOLGameContractor.Event.OnExitPopupYesClick(SettleQuizStateTypeEnum.KILLED_APP))
        // TrackQuestion effects may come first and are skipped. runBlocking waits until another
        // effect arrives.
        val effect = runBlocking { model.effect.first { it != MOLGameContractor.Effect.TrackQuestion } }
        assertEquals(MOLGameContractor.Effect.ExitFromGame, effect)
        // No settling is running after the exit.
        assertFalse(model.isGameSettling)
    }
}
