package com.bradara.android.core.history.service

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Hands a history mapping or zipping step to RxJava as its [Function] or [BiFunction]; [id] names the step in logs.
 */
class HistoryRxFunction<R : Any> private constructor(
    private val map: ((Any) -> R)?,
    private val zip: ((Any, Any) -> R)?,
    private val id: Int
) : Function<Any, R>, BiFunction<Any, Any, R> {

    constructor(map: (Any) -> R, id: Int) : this(map, null, id)

    constructor(zip: (Any, Any) -> R, id: Int) : this(null, zip, id)

    override fun apply(value: Any): R = map?.invoke(value) ?: throw UnsupportedOperationException("$this zips two values")

    override fun apply(first: Any, second: Any): R = zip?.invoke(first, second) ?: throw UnsupportedOperationException("$this maps one value")

    override fun toString(): String = "HistoryRxFunction#$id"
}
