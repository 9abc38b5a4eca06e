package com.bradara.gaminghub.molcore.core.business.utils

import com.bradara.gaminghub.molcore.core.ui.ToastState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The game's short messages: any part of the game asks for one, and the screen that hosts them shows it. */
object MessageEvent {
    private val _toastState = MutableSharedFlow<ToastState>(extraBufferCapacity = 8)
    val toastState: SharedFlow<ToastState> = _toastState

    fun showToast(message: String) {
        _toastState.tryEmit(ToastState(message))
    }
}
