/*
 * Adds every stored cookie and a fixed "entity" header to each outgoing OkHttp request, reading
 * the cookies from the PreferenceManager cookies flow before passing the rebuilt request down the
 * chain.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestInterceptor @Inject constructor(
    val dataStoreManager: PreferenceManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()


        // Attach every stored cookie to the outgoing request
        runBlocking {
            // runBlocking holds the OkHttp thread until the flow's first value arrives; each
            // cookie string becomes its own Cookie header, and a null or empty set adds none.
            val cookies = dataStoreManager.cookies.first()
            cookies?.let {
                it.takeIf { it.isNotEmpty() }?.run {
                    it.forEach { cookie ->
                        builder.addHeader("Cookie", cookie)

                    }
                }
            }
        }

        builder.addHeader("entity", "ENTITY_SECRET_PLACEHOLDER")


        return chain.proceed(builder.build())

    }

}
