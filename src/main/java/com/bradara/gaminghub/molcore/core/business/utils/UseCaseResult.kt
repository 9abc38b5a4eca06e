package com.bradara.gaminghub.molcore.core.business.utils

/** What a use case hands to the view models. */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Failure(val throwable: Throwable) : UseCaseResult<Nothing>()
}
