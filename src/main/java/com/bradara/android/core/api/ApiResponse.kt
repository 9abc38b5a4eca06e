package com.bradara.android.core.api

/**
 * The outcome of a request that does not signal its error: [Success] with the data, or [Failure]
 * with what went wrong.
 */
sealed class ApiResponse<out T>

class Success<out T>(val data: T) : ApiResponse<T>()

class Failure(val error: Throwable) : ApiResponse<Nothing>()
