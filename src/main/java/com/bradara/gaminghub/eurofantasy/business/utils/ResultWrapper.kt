/*
 * Holds a call's outcome. The two error cases extend ResultWrapper<Nothing>, so by covariance they
 * fit any ResultWrapper<T>.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class NetworkError(val message: String?) : ResultWrapper<Nothing>()
    data class GenericError(val code: Int?, val message: String?) : ResultWrapper<Nothing>()
}
