package com.bradara.gaminghub.quizcore.gamequiz.paresentation.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.quizcore.gamequiz.data.model.response.QuizAnswerResult
import com.bradara.gaminghub.quizcore.gamequiz.data.model.response.QuizQuestion
import com.bradara.gaminghub.quizcore.gamequiz.data.remote.service.QuizApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A quiz attempt: the question being asked, the server's verdict on the last answer, the points; over after the last question. */
class QuizViewModel(private val api: QuizApiService, private val gameId: String, private val quizId: String) : ViewModel() {

    data class UiState(
        val question: QuizQuestion? = null,
        val chosen: String? = null,
        val result: QuizAnswerResult? = null,
        val points: Int = 0,
        val finished: Boolean = false,
        val failed: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state

    fun start() {
        viewModelScope.launch {
            runCatching { api.start(gameId, quizId) }
                .onSuccess { question -> _state.value = UiState(question = question) }
                .onFailure { _state.update { it.copy(failed = true) } }
        }
    }

    /** Answers the question being asked with [optionId]; the server checks it. */
    fun answer(optionId: String) {
        val question = _state.value.question ?: return
        if (_state.value.result != null || _state.value.chosen != null) return
        _state.update { it.copy(chosen = optionId) }
        viewModelScope.launch {
            runCatching {
                api.answer(gameId, quizId, mapOf(
                    "attemptid" to question.attemptId.toString(), "questionid" to question.questionId, "optionid" to optionId))
            }.onSuccess { result -> _state.update { it.copy(result = result, points = result.points, failed = false) } }
                .onFailure { _state.update { it.copy(chosen = null, failed = true) } }
        }
    }

    /** After the verdict: the next question, or the end of the attempt after the last one. */
    fun next() {
        val result = _state.value.result ?: return
        _state.update {
            if (result.next == null) it.copy(finished = true) else it.copy(question = result.next, chosen = null, result = null)
        }
    }
}
