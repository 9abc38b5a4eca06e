/*
 * Sends one real request to the local server through an OkHttp client.
 * GenericHeaderRequestInterceptor is the application interceptor, and a network interceptor
 * records the request as it leaves. The test then checks that request's headers for the PRE and
 * PROD environments.
 */
package com.bradara.feature.uefatv.api.data.interceptor

import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.uefatv.api.data.DiceConstants
import com.bradara.localserver.LocalServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The streaming TV headers on a request to the local server: the realm follows the environment. */
@RunWith(RobolectricTestRunner::class)
class GenericHeaderRequestInterceptorTest {

    @After
    fun stopServer() = LocalServer.stop()

    /**
     * Network interceptors run after application interceptors, so the recorded request already
     * carries the headers GenericHeaderRequestInterceptor added. The response is closed only to
     * release the connection. sent!! fails the test if nothing was recorded.
     */
    private fun sentRequest(environment: Environment): Request {
        val context = RuntimeEnvironment.getApplication()
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(GenericHeaderRequestInterceptor(context, DiceConstants(context, environment)))
            .addNetworkInterceptor { chain -> sent = chain.request(); chain.proceed(chain.request()) }
            .build()
        client.newCall(Request.Builder().url(LocalServer.start() + "/v1/standings").build()).execute().close()
        return sent!!
    }

    @Test
    fun realmFollowsTheEnvironment() {
        val pre = sentRequest(Environment.PRE)
        assertEquals("vesper", pre.header("app"))
        assertEquals("shd.uefatv", pre.header("Realm"))
        // no key configured: no key header
        assertNull(pre.header("x-api-key"))
        // The PROD environment switches the Realm header to dce.uefatv, where PRE gave shd.uefatv.
        assertEquals("dce.uefatv", sentRequest(Environment.PROD).header("Realm"))
    }
}
