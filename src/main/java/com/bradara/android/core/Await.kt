package com.bradara.android.core

import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Waits, in [scope], for the result of [single]; null when the request fails instead of answering.
 */
suspend fun <T : Any> awaitResult(single: Single<T>, scope: CoroutineScope): T? = scope.async {
    suspendCancellableCoroutine<T?> { continuation ->
        val disposable = single.subscribe(
            { continuation.resume(it) },
            { continuation.resume(null) }
        )
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}.await()
