/*
 * Adds a "buster" query parameter to outgoing GET requests and, after certain successful POST
 * responses, tells the busting use case to invalidate endpoints based on the response's return
 * value. Each call to intercept first builds the request, then sends it and inspects the response
 * in one of two variants. The variant is chosen by the optimizeBusterChanges flag in the store
 * config. That same flag also picks how a URL's last path segment is mapped to an endpoint slug.
 * The config is read on every request, so changes to it apply without recreating the interceptor.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor

import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.buster.GetEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.PostEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.isBusterPostEndPointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.toBusterGetEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.toBusterGetEndpointSlugOptimized
import com.bradara.gaminghub.eurofantasy.business.domain.buster.toBusterPostEndPointSlug
import com.bradara.gaminghub.eurofantasy.business.interactor.buster.BustEndpointUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.buster.GetOrUpdateGetBusterStringUseCase
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Dependencies are injected. The use cases resolve and update buster strings, and the store
 * supplies the config flags read on each request.
 */
class BusterInterceptor @Inject constructor(
    private val bustEndpointUseCase: BustEndpointUseCase,
    private val getOrUpdateGetBusterStringUseCase: GetOrUpdateGetBusterStringUseCase,
    private val dataSerializer: DataSerializer,
    private val store: Store
) : Interceptor {

    companion object {
        private const val TAG = "BusterResponseIntercept"
    }

    /**
     * Maps the path segment to a GET slug, using the optimized mapping when the config flag is
     * set. Returns null when the path is null or matches no slug; otherwise returns the string
     * produced by the use case.
     */
    private suspend fun getBuster(path: String?): String? {
        val slug = if (store.config?.optimizeBusterChanges == true) {
            path?.toBusterGetEndpointSlugOptimized()
        } else {
            path?.toBusterGetEndpointSlug()
        }
        return slug?.let {
            getOrUpdateGetBusterStringUseCase.invoke(it)
        }
    }

    /**
     * Only GET requests whose slug passes shouldUseBuster get a new URL. Every other request is
     * rebuilt unchanged.
     */
    private fun performRequestBustingAndGetNewRequest(chain: Interceptor.Chain): Request {
        // Get Request
        val originalRequest = chain.request()
        // Get Original Url
        val originalHttpUrl = originalRequest.url
        // OkHttp keeps an empty final segment for a trailing slash, so "/a/b/" yields "" here
        // rather than "b".
        val slug = originalHttpUrl.pathSegments.lastOrNull()
        return if (originalRequest.method.equals("GET")) {
            // only bust get requests
            if (shouldUseBuster(slug)) {
                // Intercept is synchronous, so it blocks the calling thread until the suspend
                // lookup finishes and the value is ready before the URL is built.
                val buster = runBlocking {
                    getBuster(slug)
                }
                // Update URL and return request
                val newUrl: HttpUrl =
                    originalHttpUrl.newBuilder().addQueryParameter("buster", buster).build()
                originalRequest.newBuilder().url(newUrl).build()
            } else {
                originalRequest.newBuilder().build()
            }

        } else {
            originalRequest.newBuilder().build()
        }
    }

    /**
     * Sends the request and reads the whole body. For successful responses whose slug is a POST
     * buster slug, it parses the body and triggers busts; the HTTP method is not checked here.
     */
    private fun performResponseBusting(chain: Interceptor.Chain,
                                       newRequest: Request): Response {

        val originalRequest = newRequest
        val originalHttpUrl = originalRequest.url
        val slug = originalHttpUrl.pathSegments.lastOrNull()
        // Get Response
        val response: Response = chain.proceed(originalRequest)

        // The body can only be read once. A null body turns into the literal text "null", which
        // also becomes the rebuilt body.
        val rawApiResponse = response.body?.string().toString()

        // The empty-string fallback lets a null slug reach the slug check without a null check.
        if (response.isSuccessful &&
            (slug ?: "").isBusterPostEndPointSlug()
        ) {
            try {
                Logger.i("performResponseBusting: PostEndpointSlug:" + slug?.toBusterPostEndPointSlug())

                val baseResponse: BaseResponse<Any> =
                    dataSerializer.fromJson(rawApiResponse, baseResponseType)
                // A retVal of 1 busts the matching endpoint synchronously, before the response is
                // returned to the caller.
                if (baseResponse.meta.retVal == 1 && slug != null) {
                    val busterPostEndpointSlug = slug.toBusterPostEndPointSlug()
                    busterPostEndpointSlug?.let {
                        runBlocking {
                            bustEndpointUseCase.invoke(it)
                        }
                    }
                }
                // For RE_JOIN, retVal 1, 2 or 3 also triggers a background bust. With retVal 1,
                // RE_JOIN is therefore busted twice: once here and once above.
                if (slug?.toBusterPostEndPointSlug() == PostEndpointSlug.RE_JOIN &&
                    listOf(1, 2, 3).contains(baseResponse.meta.retVal)
                ) {
                    GlobalScope.launch {
                        bustEndpointUseCase.invoke(PostEndpointSlug.RE_JOIN)
                    }
                }

                // A failed team creation (retVal other than 1) busts TEAM_CREATE_ERROR rather than
                // TEAM_CREATE.
                if (slug?.toBusterPostEndPointSlug() == PostEndpointSlug.TEAM_CREATE && baseResponse.meta.retVal != 1) {
                    GlobalScope.launch {
                        bustEndpointUseCase.invoke(
                            PostEndpointSlug.TEAM_CREATE_ERROR
                        )
                    }
                }
            } catch (e: Exception) {
                // Parse and use-case failures are only logged, so the caller still receives the
                // response.
                Logger.e(TAG, "intercept: ", e)
            } catch (e: Throwable) {
                Logger.e(TAG, "intercept: ", e)
            }
        }

        // The body was consumed above, so rebuild it from the read string
        return response.newBuilder().body(rawApiResponse.toResponseBody(response.body?.contentType()))
            .build()
    }

    /**
     * Same as performResponseBusting, except that response busting also requires the request
     * method to be POST.
     */
    private fun performResponseBustingOptimize(chain: Interceptor.Chain,
                                               newRequest: Request): Response {

        val originalRequest = newRequest
        val originalHttpUrl = originalRequest.url
        val slug = originalHttpUrl.pathSegments.lastOrNull()
        // Get Response
        val response: Response = chain.proceed(originalRequest)

        val rawApiResponse = response.body?.string().toString()

        // This method check is the only difference from the non-optimized path.
        if (response.isSuccessful && originalRequest.method.equals("POST") && (slug ?: "").isBusterPostEndPointSlug()
        ) {
            try {
                Logger.i("performResponseBusting: PostEndpointSlug:" + slug?.toBusterPostEndPointSlug())

                val baseResponse: BaseResponse<Any> =
                    dataSerializer.fromJson(rawApiResponse, baseResponseType)
                if (baseResponse.meta.retVal == 1 && slug != null) {
                    val busterPostEndpointSlug = slug.toBusterPostEndPointSlug()
                    busterPostEndpointSlug?.let {
                        runBlocking {
                            bustEndpointUseCase.invoke(it)
                        }
                    }
                }
                if (slug?.toBusterPostEndPointSlug() == PostEndpointSlug.RE_JOIN &&
                    listOf(1, 2, 3).contains(baseResponse.meta.retVal)
                ) {
                    GlobalScope.launch {
                        bustEndpointUseCase.invoke(PostEndpointSlug.RE_JOIN)
                    }
                }

                if (slug?.toBusterPostEndPointSlug() == PostEndpointSlug.TEAM_CREATE && baseResponse.meta.retVal != 1) {
                    GlobalScope.launch {
                        bustEndpointUseCase.invoke(
                            PostEndpointSlug.TEAM_CREATE_ERROR
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.e(TAG, "intercept: ", e)
            } catch (e: Throwable) {
                Logger.e(TAG, "intercept: ", e)
            }
        }

        // The body was consumed above, so rebuild it from the read string
        return response.newBuilder().body(rawApiResponse.toResponseBody(response.body?.contentType()))
            .build()
    }

    /**
     * NEW_JOINED_LEAGUES is busted unless the config explicitly sets
     * useBusterForNewlyJoinedLeagueApi to false; a missing config or flag counts as true. Any
     * other recognised slug is busted, and an unrecognised slug is not.
     */
    private fun shouldUseBuster(slug:String?): Boolean {
        val endpointSlug =
            (if (store.config?.optimizeBusterChanges == true) slug?.toBusterGetEndpointSlugOptimized() else  slug?.toBusterGetEndpointSlug())

        return when (endpointSlug) {
            GetEndpointSlug.NEW_JOINED_LEAGUES -> {
                 store.config?.useBusterForNewlyJoinedLeagueApi ?: true
            }
            else -> endpointSlug != null
        }
    }

    /**
     * The request is built first and the chain proceeds exactly once, inside the chosen response
     * method.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = performRequestBustingAndGetNewRequest(chain)
        return if (store.config?.optimizeBusterChanges == true) {
            performResponseBustingOptimize(chain, newRequest)
        } else {
            performResponseBusting(chain, newRequest)
        }
    }

    /**
     * Built once per instance as BaseResponse<Any>, so Gson fills meta while leaving the data
     * payload untyped.
     */
    private val baseResponseType: Type = TypeToken.getParameterized(
        BaseResponse::class.java,
        Any::class.java
    ).type
}
