// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter, served on JitPack only): the result type of a
// Retrofit call made through NetworkResponseAdapterFactory, written from the app's callers.
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out S : Any, out E : Any> {
    /** A 2xx answer with its decoded body. */
    data class Success<S : Any>(val body: S, val code: Int) : NetworkResponse<S, Nothing>()

    /** A non-2xx answer; body is the decoded error body when it could be read. */
    data class ServerError<E : Any>(val body: E?, val code: Int) : NetworkResponse<Nothing, E>()

    /** The request did not reach the server or the connection failed. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, e.g. a body that could not be decoded. */
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
