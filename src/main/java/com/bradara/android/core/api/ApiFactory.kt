/*
 * Subclasses implement with() on top of retrofit(), which combines the shared OkHttp client, a
 * Moshi converter from moshi() and the RxJava 2 call adapter. Because retrofit() calls moshi() on
 * every build, a subclass that overrides moshi() gets its extra adapters in its API.
 */
package com.bradara.android.core.api

import android.content.Context
import com.bradara.android.core.api.adapter.PostEventPhaseAdapter
import com.bradara.android.core.api.adapter.PostEventSubTypeAdapter
import com.bradara.android.core.api.adapter.PostEventTypeAdapter
import com.bradara.android.core.api.eidos.model.contentItemAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/** Builds one Retrofit API of the app against a base URL of [Api]. */
abstract class ApiFactory<T> {

    /**
     * T is up to the subclass: a bare Retrofit or a finished API interface.
     */
    abstract fun with(context: Context): T

    /**
     * nullSafe lets a JSON null become a null Date instead of failing the RFC 3339 parse.
     */
    open fun moshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(PostEventTypeAdapter())
        .add(PostEventSubTypeAdapter())
        .add(PostEventPhaseAdapter())
        .add(contentItemAdapterFactory)
        .build()

    /**
     * Each call builds a new Retrofit and Moshi; only the OkHttp client is shared.
     */
    fun retrofit(context: Context, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClientFactory.client(context))
        .addConverterFactory(MoshiConverterFactory.create(moshi()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
