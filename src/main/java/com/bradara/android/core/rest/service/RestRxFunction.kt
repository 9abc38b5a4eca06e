package com.bradara.android.core.rest.service

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

/**
 * Hands a mapping or zipping step of the statistics loaders to RxJava as its [Function] or [Function3]; [id] names
 * the step in logs.
 */
class RestRxFunction private constructor(
    private val map: ((Any) -> Any)?,
    private val zip3: ((Any, Any, Any) -> Any)?,
    private val id: Int
) : Function<Any, Any>, Function3<Any, Any, Any, Any> {

    constructor(map: (Any) -> Any, id: Int) : this(map, null, id)

    constructor(zip: (Any, Any, Any) -> Any, id: Int) : this(null, zip, id)

    override fun apply(value: Any): Any = map?.invoke(value) ?: throw UnsupportedOperationException("$this zips values")

    override fun apply(first: Any, second: Any, third: Any): Any =
        zip3?.invoke(first, second, third) ?: throw UnsupportedOperationException("$this does not zip three values")

    override fun toString(): String = "RestRxFunction#$id"
}

/** Flattens a response by a [RestRxFunction] that gives its items (RxJava's typed form needs them as an [Iterable]). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<T>.flattenAsObservable(mapper: RestRxFunction): Observable<Any> =
    flattenAsObservable { value -> mapper.apply(value) as Iterable<Any> }

/** Flattens each value by a [RestRxFunction] that gives its items. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.flatMapIterable(mapper: RestRxFunction): Observable<Any> =
    flatMapIterable { value -> mapper.apply(value) as Iterable<Any> }
