/*
 * Builds a Retrofit builder wired to the given OkHttp client, with a Moshi converter, an enum
 * converter and a call adapter that wraps results in NetworkResponse. No base URL is set here.
 */
package com.bradara.feature.core.network.minerva

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bradara.feature.core.network.misc.EnumConverterFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MinervaAPIModule_ProvideRetrofitFactory : Factory<Retrofit.Builder> {
    override fun get(): Retrofit.Builder {
        throw NullPointerException()
    }

    companion object {
        /**
         * Retrofit tries converter factories in the order they were added, so Moshi gets first
         * pick and EnumConverterFactory only sees types that earlier factories decline. Callers
         * must still set a base URL before build(), which Retrofit requires.
         */
        @JvmStatic
        fun provideRetrofit(
            client: OkHttpClient,
            moshiConverterFactory: MoshiConverterFactory
        ): Retrofit.Builder = Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(EnumConverterFactory())
            .client(client)
    }
}
