/*
 * Wraps RxJava2CallAdapterFactory. Retrofit asks get() for each service method's return type, the
 * delegate builds an adapter that subscribes the call on Schedulers.io(), and the wrapper then
 * adds observeOn the main thread to what that adapter returns. Instances come only from create().
 */
package com.bradara.android.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/**
 * RxJava 2 call adapters whose requests run on the io scheduler and whose results arrive on the
 * main thread.
 */
class RxThreadingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * createWithScheduler makes every adapted call subscribe on io, so callers need no
     * subscribeOn.
     */
    private val delegate = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the delegate means the return type is not an RxJava type, so this factory
        // declines it too and Retrofit tries its next factory.
        @Suppress("UNCHECKED_CAST")
        val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            /**
             * The body type is the delegate's, e.g. Match for Single<Match>.
             */
            override fun responseType(): Type = adapter.responseType()

            /**
             * Each reactive type needs its own branch because observeOn is declared separately on
             * each class; any other object is passed through unchanged.
             */
            override fun adapt(call: Call<Any>): Any = when (val adapted = adapter.adapt(call)) {
                is Single<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Observable<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> adapted.observeOn(AndroidSchedulers.mainThread())
                is Completable -> adapted.observeOn(AndroidSchedulers.mainThread())
                else -> adapted
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxThreadingCallAdapterFactory()
    }
}
