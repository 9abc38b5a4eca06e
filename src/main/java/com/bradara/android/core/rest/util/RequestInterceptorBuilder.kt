/*
 * Collects optional request headers and query parameters through chained setters, then build()
 * turns them into a Retrofit RequestInterceptor. The interceptor is an inner object that reads the
 * builder's fields each time a request runs, so a setter called after build() still changes later
 * requests. Each value is added only when it has been set. The offline cache header is decided per
 * request from the current connectivity. Headers are added before query parameters, in a fixed
 * order.
 */
package com.bradara.android.core.rest.util

import android.content.Context
import com.bradara.android.core.R
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.util.ConnectionUtils
import java.util.Locale
import retrofit.RequestInterceptor

class RequestInterceptorBuilder(val context: Context) {

    private var apiKey: String? = null
    private var authorization: String? = null
    private var language: String? = null
    private var competitionId: String? = null
    /**
     * Only a flag is stored here; connectivity is checked later, on each intercepted request.
     */
    private var addOfflineHeaderIfRequired = false
    private var languageSet: String? = null

    fun addOfflineHeaderIfRequired(): RequestInterceptorBuilder {
        addOfflineHeaderIfRequired = true
        return this
    }

    fun build(): RequestInterceptor {
        return object : RequestInterceptor {
            /**
             * Runs once per outgoing request and reads the builder's current field values rather
             * than copies taken at build time.
             */
            override fun intercept(request: RequestInterceptor.RequestFacade) {
                if (apiKey != null) {
                    request.addHeader("x-api-key", apiKey!!)
                }
                if (authorization != null) {
                    request.addHeader("Authorization", authorization!!)
                }
                if (addOfflineHeaderIfRequired) {
                    // Checked at request time, so the same interceptor adds the header only while
                    // the device is offline.
                    addOfflineHeaderIfRequired(request)
                }
                if (language != null) {
                    request.addQueryParam("language", language!!)
                }
                if (competitionId != null) {
                    request.addQueryParam("competitionId", competitionId!!)
                }
                if(languageSet != null) {
                    request.addQueryParam("languageSet", languageSet!!)
                }
            }
        }
    }

    private fun addOfflineHeaderIfRequired(request: RequestInterceptor.RequestFacade) {
        if (!ConnectionUtils.isOnline(context.applicationContext)) {
            // Standard HTTP Cache-Control directives: only-if-cached asks for a cached response
            // without a network call, and max-stale lets that response be older than its freshness
            // limit.
            request.addHeader("Cache-Control", "public, only-if-cached, max-stale=2419200") //requesting offline data
        }
    }

    fun withApiKeyHeader(): RequestInterceptorBuilder {
        // The key is read from resources when this is called, not when the interceptor runs.
        apiKey = context.getString(R.string.mobile_api_key)
        return this
    }

    fun withAuthorization(authorization: String): RequestInterceptorBuilder {
        this.authorization = authorization
        return this
    }

    fun withLanguageUppercased(): RequestInterceptorBuilder {
        // The language is captured now, so a later language change is sent only if this is called
        // again.
        language = LanguageHelper.getCurrentLanguageString().toUpperCase(Locale.getDefault())
        return this
    }

    fun wihtCompetitionId(competitionId: String): RequestInterceptorBuilder {
        this.competitionId = competitionId
        return this
    }

    fun withLanguageSet(languageSet: String): RequestInterceptorBuilder {
        this.languageSet = languageSet
        return this
    }

}
