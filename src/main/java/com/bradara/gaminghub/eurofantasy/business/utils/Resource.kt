/*
 * Wraps a value with a load state. Success and Loading may carry null data, and only Error holds a
 * Throwable.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

sealed class Resource<out T>(
    val data: T? = null,
    val error: Throwable? = null) {
    class Success<T>(data: T?, val message: String? = null) : Resource<T>(data,null)
    class Error<T>(error: Throwable, data: T? = null) : Resource<T>(data, error)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
