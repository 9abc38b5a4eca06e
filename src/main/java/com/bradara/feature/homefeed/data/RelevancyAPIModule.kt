package com.bradara.feature.homefeed.data

import com.bradara.android.core.api.Api
import com.bradara.feature.core.network.interceptors.LanguageInterceptor
import com.bradara.feature.core.network.misc.EnumConverterFactory
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.homefeed.data.repository.datasource.IRelevancyApi
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RelevancyAPIModule {

    /**
     * Setup of HTTP Client
     */
    // Adds the interceptor to the passed builder itself, so the builder keeps it for later
    // builds.
    @Provides
    fun provideOkhttpClient(builder: OkHttpClient.Builder, languageInterceptor: LanguageInterceptor): OkHttpClient =
        builder.addInterceptor(languageInterceptor).build()

    /**
     * Creating a retrofit builder with the given client and converters
     */
    @Provides
    fun provideRetrofitBuilder(client: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): Retrofit.Builder {
        // Retrofit asks converter factories in the order they were added, so Moshi is tried
        // before the enum converter.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(moshiConverterFactory)
        retrofit.addConverterFactory(EnumConverterFactory())
        retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
        retrofit.client(client)
        // No base URL is set here, so the caller must set one before build(), which otherwise
        // throws.
        return retrofit
    }

    /**
     * Creating an api service instance via the builder and with the right url
     */
    @Provides
    fun provideEidosAPI(retrofitBuilder: Retrofit.Builder, relevancyConstants: RelevancyConstants): IRelevancyApi {
        val baseUrl = when (relevancyConstants.environment) {
            Environment.PROD -> Api.url(Api.Base.RELEVANCY) + "[lang]"
            Environment.INT -> "https://relevancy.int.bradara.com/[lang]"
            Environment.PRE -> "https://relevancy.pre.bradara.com/[lang]"
            Environment.TEST -> TODO("Not Implemented yet!")
        }
        // Removing the placeholder leaves the trailing slash that Retrofit requires in a base
        // URL.
        val url = baseUrl.replace("[lang]", "")
        // This changes the builder that was passed in, so its later users keep this base URL.
        retrofitBuilder.baseUrl(url)
        return retrofitBuilder.build().create(IRelevancyApi::class.java)
    }
}
