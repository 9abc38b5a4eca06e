/*
 * Builds a partly configured Retrofit.Builder from an OkHttp client and a Moshi converter factory.
 * It adds a call adapter whose calls return NetworkResponse values and an enum converter. No base
 * URL is set, so whoever takes the builder must add one before build().
 */
package com.bradara.feature.standings.data.data.remote.di

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bradara.feature.core.network.misc.EnumConverterFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class StandingsApiModule_ProvideRetrofitFactory : Factory<Retrofit.Builder> {
    override fun get(): Retrofit.Builder = throw NullPointerException()

    companion object {
        @JvmStatic
        fun provideRetrofit(
            client: OkHttpClient,
            moshiConverterFactory: MoshiConverterFactory,
        ): Retrofit.Builder = Retrofit.Builder().apply {
            // This adapter is what lets the standings API methods return NetworkResponse values,
            // which the data source checks for Success.
            addCallAdapterFactory(NetworkResponseAdapterFactory())
            // Retrofit asks converter factories in the order they were added, so Moshi is tried
            // before EnumConverterFactory.
            addConverterFactory(moshiConverterFactory)
            addConverterFactory(EnumConverterFactory())
            client(client)
        }
    }
}
