/*
 * Adds an x-api-key header to each outgoing OkHttp request when the API key string resource is
 * non-empty, and otherwise sends the request unchanged.
 */
package com.bradara.feature.core.network.interceptors

import android.content.Context
import android.text.TextUtils
import com.bradara.ucl.R

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ApiKeyHeaderRequestInterceptor
@Inject constructor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The key is read from resources on every request rather than cached, so an empty string
        // always falls through to the untouched request.
        return if (!TextUtils.isEmpty(context.getString(R.string.MinervaAPIKey))) {
            val request = chain.request().newBuilder()
                .let {
                    // addHeader appends rather than replaces, so a request that already carries
                    // x-api-key would end up with two values.
                    it.addHeader(XApiKey, context.getString(R.string.MinervaAPIKey))
                }
            chain.proceed(request.build())
        } else {
            return chain.proceed(chain.request())
        }
    }

    companion object {
        private const val XApiKey = "x-api-key"
    }
}
