package com.bradara.gaminghub.molcore.core.business.utils

import com.bradara.gaminghub.molcore.core.data.model.response.BaseResponseData

/** Result of one network call: the mapped data, or the failure with its code. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val throwable: F1Throwable) : ApiResult<Nothing>()
}

/** A failure with the server's (or the client's) error code. */
class F1Throwable(val code: Int, override val message: String = "") : Throwable(message)

/** Code of a failure that did not come from the server's response body (I/O, parsing). */
const val ERROR_CODE_UNKNOWN = -1

/** Runs [call]; an exception becomes an [ApiResult.Error]. */
suspend fun <T> safeApiCall(call: suspend () -> ApiResult<T>): ApiResult<T> =
    try {
        call()
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ApiResult.Error(F1Throwable(ERROR_CODE_UNKNOWN, e.message ?: ""))
    }

/**
 * A response whose meta says success and that carries data becomes [ApiResult.Success] with the
 * data mapped by [map]; anything else becomes [ApiResult.Error] with the meta's code and message.
 */
fun <T, R> BaseResponseData<T>.toApiResult(map: (T) -> R): ApiResult<R> {
    val body = data
    val code = meta?.retVal ?: if (body != null) 1 else ERROR_CODE_UNKNOWN
    return if (body != null && code == 1) {
        ApiResult.Success(map(body))
    } else {
        ApiResult.Error(F1Throwable(code, meta?.message ?: ""))
    }
}
