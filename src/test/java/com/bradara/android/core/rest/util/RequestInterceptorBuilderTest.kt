/*
 * Builds a Retrofit 1 RequestInterceptor with RequestInterceptorBuilder and replays it into a
 * recording RequestFacade to see which headers and query parameters a request gets. The default
 * locale is switched to German for the test and put back afterwards. The builder is changed after
 * build() to show that the interceptor reads its values at every intercept, not once.
 */
package com.bradara.android.core.rest.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit.RequestInterceptor
import java.util.Locale

/** The Retrofit 1 interceptor sends only what was set, and reads the fields on each request. */
@RunWith(RobolectricTestRunner::class)
class RequestInterceptorBuilderTest {

    /**
     * Captured when the test instance is created, before the test changes the default locale.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * Turns each facade call into a line of text. Plain and encoded variants record the same text,
     * so the assertions cannot tell them apart.
     */
    private class Recorder : RequestInterceptor.RequestFacade {
        val sent = mutableListOf<String>()
        override fun addHeader(name: String, value: String) { sent += "header $name=$value" }
        override fun addPathParam(name: String, value: String) { sent += "path $name=$value" }
        override fun addEncodedPathParam(name: String, value: String) { sent += "path $name=$value" }
        override fun addQueryParam(name: String, value: String) { sent += "query $name=$value" }
        override fun addEncodedQueryParam(name: String, value: String) { sent += "query $name=$value" }
    }

    @Test
    fun sendsOnlyTheValuesSet() {
        // With a de_DE default, withLanguageUppercased produces language=DE.
        Locale.setDefault(Locale("de", "DE"))
        val builder = RequestInterceptorBuilder(RuntimeEnvironment.getApplication())
        val interceptor = builder.withAuthorization("Bearer t").withLanguageUppercased().build()

        val first = Recorder().also { interceptor.intercept(it) }
        assertEquals(listOf("header Authorization=Bearer t", "query language=DE"), first.sent)

        // set after build(): the interceptor still sends it
        builder.wihtCompetitionId("1")
        val second = Recorder().also { interceptor.intercept(it) }
        // The competition id set after build() shows up on the next intercept, appended after the
        // two earlier entries.
        assertEquals(listOf("header Authorization=Bearer t", "query language=DE", "query competitionId=1"), second.sent)
    }
}
