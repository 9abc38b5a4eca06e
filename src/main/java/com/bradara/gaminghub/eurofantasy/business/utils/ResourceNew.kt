/*
 * Holds only Success and Error states. Success takes a T, which is non-null unless T itself is
 * nullable, and Error may still carry data.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

sealed class ResourceNew<out T>(
    val data: T? = null,
    val error: Throwable? = null) {
    class Success<T>(data: T, val message: String? = null) : ResourceNew<T>(data, null)
    class Error<T>(error: Throwable, data: T? = null) : ResourceNew<T>(data, error)

}
