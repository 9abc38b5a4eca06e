package com.bradara.android.core.history.service

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function6

/**
 * Hands a history mapping or zipping step to RxJava as its [Function], [BiFunction] or [Function6]; [id] names the
 * step in logs.
 */
class HistoryRxFunction<R : Any> private constructor(
    private val map: ((Any) -> R)?,
    private val zip: ((Any, Any) -> R)?,
    private val zip6: ((Any, Any, Any, Any, Any, Any) -> R)?,
    private val id: Int
) : Function<Any, R>, BiFunction<Any, Any, R>, Function6<Any, Any, Any, Any, Any, Any, R> {

    constructor(map: (Any) -> R, id: Int) : this(map, null, null, id)

    constructor(zip: (Any, Any) -> R, id: Int) : this(null, zip, null, id)

    constructor(zip: (Any, Any, Any, Any, Any, Any) -> R, id: Int) : this(null, null, zip, id)

    override fun apply(value: Any): R = map?.invoke(value) ?: throw UnsupportedOperationException("$this zips values")

    override fun apply(first: Any, second: Any): R = zip?.invoke(first, second) ?: throw UnsupportedOperationException("$this does not zip two values")

    override fun apply(a: Any, b: Any, c: Any, d: Any, e: Any, f: Any): R =
        zip6?.invoke(a, b, c, d, e, f) ?: throw UnsupportedOperationException("$this does not zip six values")

    override fun toString(): String = "HistoryRxFunction#$id"
}

/** The history hub overview's name of [HistoryRxFunction]. */
typealias HistoryFunctionAdapter<R> = HistoryRxFunction<R>
