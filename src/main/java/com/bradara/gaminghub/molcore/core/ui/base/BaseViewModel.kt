package com.bradara.gaminghub.molcore.core.ui.base

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Screen view model of the game: events go to [handleEvent], which changes the [uiState] with [setState] or sends
 * one-time effects with [setEffect]. The state is kept in the [SavedStateHandle], so it survives a restore.
 */
abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : UiEffect>(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    private val _state: MutableStateFlow<State> by lazy {
        MutableStateFlow(savedStateHandle.get<State>(STATE_KEY) ?: createInitialState())
    }

    val state: StateFlow<State> get() = _state

    // The screens read the state while they compose: a snapshot state lets them recompose when it changes.
    private val _uiState by lazy { mutableStateOf(_state.value) }

    val uiState: State get() = _uiState.value

    private val _effect = Channel<Effect>(Channel.BUFFERED)

    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun setEvent(event: Event) = handleEvent(event)

    fun setState(reduce: State.() -> State) {
        val newState = uiState.reduce()
        _state.value = newState
        _uiState.value = newState
        savedStateHandle[STATE_KEY] = newState
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    private companion object {
        const val STATE_KEY = "ui_state"
    }
}
