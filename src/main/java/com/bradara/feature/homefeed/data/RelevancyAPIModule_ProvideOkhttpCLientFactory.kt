/*
 * Builds the OkHttp client used for relevancy calls by adding the language interceptor to the
 * injected builder. The retrofit builder provider then takes this client.
 */
package com.bradara.feature.homefeed.data

import com.bradara.feature.core.network.interceptors.LanguageInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient

/**
 * Setup of HTTP Client
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class RelevancyAPIModule_ProvideOkhttpCLientFactory : Factory<OkHttpClient> {
    override fun get(): OkHttpClient = throw NullPointerException()

    companion object {
        // addInterceptor changes the passed builder itself, so the interceptor remains on it for
        // any later build.
        @JvmStatic
        fun provideOkhttpClient(builder: OkHttpClient.Builder,
                languageInterceptor: LanguageInterceptor): OkHttpClient = Preconditions.checkNotNullFromProvides(builder.addInterceptor(languageInterceptor).build())
    }
}
