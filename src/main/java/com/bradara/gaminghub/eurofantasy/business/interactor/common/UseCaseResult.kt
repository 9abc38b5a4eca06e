package com.bradara.gaminghub.eurofantasy.business.interactor.common

/** What a use case answers: its data, or the failure's message. */
sealed class UseCaseResult<out T> {
    data class Success<T>(val resultData: T) : UseCaseResult<T>()
    data class Failure(val message: String?) : UseCaseResult<Nothing>()
}
