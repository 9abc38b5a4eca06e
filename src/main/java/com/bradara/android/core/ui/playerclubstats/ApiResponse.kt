package com.bradara.android.core.ui.playerclubstats

/**
 * The state of a statistics request: still [Loading], [Success] with its data, or [Failure].
 */
sealed class ApiResponse<out T> {
    object Loading : ApiResponse<Nothing>()
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Failure(val error: Throwable? = null) : ApiResponse<Nothing>()
}
