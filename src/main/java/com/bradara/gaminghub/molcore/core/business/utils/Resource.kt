package com.bradara.gaminghub.molcore.core.business.utils

/** What a repository hands to the use cases. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val throwable: F1Throwable) : Resource<Nothing>()
}

fun <T> ApiResult<T>.toResource(): Resource<T> = when (this) {
    is ApiResult.Success -> Resource.Success(data)
    is ApiResult.Error -> Resource.Error(throwable)
}
