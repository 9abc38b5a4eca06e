/*
 * Assembles a Retrofit builder from the given OkHttp client, the Moshi and enum converters, and
 * the NetworkResponse call adapter. It returns the builder without a base URL, which the API
 * provider sets later.
 */
package com.bradara.feature.homefeed.data

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bradara.feature.core.network.misc.EnumConverterFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides the retrofit builder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RelevancyAPIModule_ProvideRetrofitFactory : Factory<Retrofit.Builder> {
    override fun get(): Retrofit.Builder = throw NullPointerException()

    companion object {
        /**
         * Creating a retrofit builder with the given client and converters
         */
        @JvmStatic
        fun provideRetrofitBuilder(client: OkHttpClient, moshiConverterFactory: MoshiConverterFactory):
                Retrofit.Builder {
            val retrofit = Retrofit.Builder()
                    .addConverterFactory(moshiConverterFactory)
            // Retrofit asks converter factories in the order they were added, so Moshi is asked
            // before the enum converter.
            retrofit.addConverterFactory(EnumConverterFactory())
            // This adapter lets service methods declare NetworkResponse return types.
            retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
            retrofit.client(client)
            // The builder is returned unbuilt because the base URL is still missing and a build
            // here would fail.
            return retrofit
        }
    }
}
