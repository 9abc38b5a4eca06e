package com.bradara.android.core.component.ui.compose

/**
 * State of a screen that loads its data: loading, loaded with its data, or failed.
 */
sealed class UIState<out T> {

    object Loading : UIState<Nothing>()

    data class Success<out T>(val data: T) : UIState<T>()

    class Error(
        val code: Int = 0,
        val message: String? = null,
        val throwable: Throwable? = null
    ) : UIState<Nothing>()
}
