package com.bradara.gaminghub.eurofantasy.business.utils

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs an API call on the dispatcher: a reply becomes Success, a failed connection NetworkError and
 * an HTTP error or any other failure GenericError.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> =
    withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError(throwable.message)
                is HttpException -> ResultWrapper.GenericError(throwable.code(), throwable.message())
                else -> ResultWrapper.GenericError(null, throwable.message)
            }
        }
    }

private fun ResultWrapper<*>.errorMessage(): String? = when (this) {
    is ResultWrapper.NetworkError -> message
    is ResultWrapper.GenericError -> message
    is ResultWrapper.Success -> null
}

/**
 * A successful reply goes to block, which decides between Success and Error; a failed call is an
 * Error with its message.
 */
fun <T, R> getResource(wrapper: ResultWrapper<T>, block: (T) -> Resource<R>): Resource<R> =
    when (wrapper) {
        is ResultWrapper.Success -> block(wrapper.data)
        else -> Resource.Error(Throwable(wrapper.errorMessage() ?: ""))
    }

/**
 * The value of a successful reply, mapped; a reply without a value or a failed call is an Error.
 */
@JvmName("getResourceOfValue")
fun <T, R> ResultWrapper<BaseResponse<T>>.getResource(map: (T) -> R): Resource<R> {
    if (this !is ResultWrapper.Success) return Resource.Error(Throwable(errorMessage() ?: ""))
    val value: T? = data.data?.value
    return if (value != null) Resource.Success(map(value), data.meta.message) else Resource.Error(Throwable(data.meta.message ?: ""))
}

/** As getResource, with ResourceNew. */
fun <T, R> getResourceNew(wrapper: ResultWrapper<T>, block: (T) -> ResourceNew<R>): ResourceNew<R> =
    when (wrapper) {
        is ResultWrapper.Success -> block(wrapper.data)
        else -> ResourceNew.Error(Throwable(wrapper.errorMessage() ?: ""))
    }

/** As getResource, with ResourceNew. */
@JvmName("getResourceNewOfValue")
fun <T, R> ResultWrapper<BaseResponse<T>>.getResourceNew(map: (T) -> R): ResourceNew<R> {
    if (this !is ResultWrapper.Success) return ResourceNew.Error(Throwable(errorMessage() ?: ""))
    val value: T? = data.data?.value
    return if (value != null) ResourceNew.Success(map(value)) else ResourceNew.Error(Throwable(data.meta.message ?: ""))
}

/**
 * Cache first: emits Loading with the cached value, then, when shouldFetch says so, fetches, saves
 * and follows the cache again. A failed fetch emits an Error that still carries the cached value.
 */
fun <ResultType, RequestType> networkBoundResource(
    ioDispatcher: CoroutineDispatcher,
    query: () -> Flow<ResultType>,
    fetch: suspend () -> RequestType,
    saveFetchResult: suspend (RequestType) -> Unit,
    shouldFetch: (ResultType) -> Boolean = { true }
): Flow<Resource<ResultType>> = flow {
    val cached = query().first()
    if (shouldFetch(cached)) {
        emit(Resource.Loading(cached))
        try {
            saveFetchResult(fetch())
            emitAll(query().map { Resource.Success(it) })
        } catch (throwable: Throwable) {
            emitAll(query().map { Resource.Error(throwable, it) })
        }
    } else {
        emitAll(query().map { Resource.Success(it) })
    }
}.flowOn(ioDispatcher)

/** The same, with the choice to fetch made by the caller beforehand. */
fun <ResultType, RequestType> networkBoundResource(
    dispatcher: CoroutineDispatcher,
    shouldFetchFromCacheOrApi: Boolean,
    cacheQuery: () -> Flow<ResultType>,
    fetchFromApi: suspend () -> RequestType,
    saveFetchResult: suspend (RequestType) -> Unit
): Flow<Resource<ResultType>> = networkBoundResource(
    ioDispatcher = dispatcher,
    query = cacheQuery,
    fetch = fetchFromApi,
    saveFetchResult = saveFetchResult,
    shouldFetch = { shouldFetchFromCacheOrApi }
)
