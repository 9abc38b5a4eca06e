/*
 * Adds the app's current language as a `language` query parameter to each outgoing request's URL,
 * reading it from LanguageHelper when the request is sent.
 */
package com.bradara.feature.core.network.interceptors

import com.bradara.feature.common.datamodels.general.LanguageHelper
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's current language to every request as the `language` query parameter.
 */
@Singleton
class LanguageInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends and does not replace, so a URL that already carries `language`
        // is sent with both values.
        val url = request.url.newBuilder()
            .addQueryParameter("language", LanguageHelper.getCurrentLanguage().name)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
