/*
 * Adds headers to each outgoing OkHttp request: a fixed "app" value, a "Realm" picked from the
 * environment in DiceConstants, and an "x-api-key" only when that string resource is non-empty. It
 * then sends the rebuilt request down the chain.
 */
package com.bradara.feature.uefatv.api.data.interceptor

import android.content.Context
import android.text.TextUtils
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.uefatv.api.data.DiceConstants
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class GenericHeaderRequestInterceptor(context: Context, val constants: DiceConstants) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        newRequest.addHeader("app", "vesper")

        val context = constants.context
        val environment = constants.environment

        // Only PRE yields shd.uefatv; any other environment, including new ones, gets dce.uefatv.
        val realm = when (environment) {
            Environment.PRE -> "shd.uefatv"
            else -> "dce.uefatv"
        }

        newRequest.addHeader("Realm", realm)

        if (!TextUtils.isEmpty(context.getString(R.string.uefa_api_key))) {
            newRequest.addHeader("x-api-key", context.getString(R.string.uefa_api_key))
        }

        return chain.proceed(newRequest.build())
    }

    companion object
}
