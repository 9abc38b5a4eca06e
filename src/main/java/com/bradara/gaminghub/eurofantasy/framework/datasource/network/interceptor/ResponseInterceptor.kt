/*
 * Captures Set-Cookie headers from each response and merges them into the stored cookie set, which
 * RequestInterceptor later sends back as Cookie headers. A cookie named by the RAW marker is also
 * URL-decoded and parsed from JSON into a User, saved after the cookies. The mutex serialises the
 * read, merge and write of the stored set across concurrent responses. The response itself is
 * returned unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.interceptor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeUrlDecoder
import java.net.HttpCookie
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResponseInterceptor @Inject constructor(
    val dataStoreManager: PreferenceManager,
    val dataSerializer: DataSerializer
) : Interceptor {

    /**
     * Without this lock, two responses handled at once could each read the same stored set and the
     * later write would drop the other's cookies.
     */
    private val cookieMutex = Mutex()

    companion object {
        const val SET_COOKIE = "set-cookie"
        const val BOND = "EUROS_CLASSIC_007"
        const val RAW = "EUROS_CLASSIC_RAW"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        originalResponse.headers(SET_COOKIE).takeIf { it.isNotEmpty() }?.run {
            runBlocking { cookieMutex.withLock {
                var user: User? = null
                // A null stored value starts the merge from an empty HashSet; entries are plain
                // header strings, matched by text rather than parsed.
                val preCookies = dataStoreManager.cookies.first() ?: hashSetOf()
                originalResponse.headers(SET_COOKIE).forEach { cookie ->
                    var httpCookies: MutableList<HttpCookie>

                    // Parsing runs only when the header text mentions RAW; a blank decoded value
                    // leaves user unset, and if several RAW cookies parse, the last one wins.
                    if (cookie.contains(RAW)) {
                        httpCookies = HttpCookie.parse(cookie)
                        httpCookies.forEach { httpCookie ->
                            if (httpCookie.name == RAW) {
                                val value = httpCookie.value
                                val decodedJsonString = safeUrlDecoder(value)
                                if (decodedJsonString.isNotBlank()) {
                                    user = dataSerializer.fromJson(
                                        decodedJsonString, User::class.java
                                    )
                                }


                            }
                        }
                    }

                    // Only one RAW and one BOND cookie are kept: drop the stored one before adding the new one
                    if (cookie.contains(RAW)) {
                        preCookies.firstOrNull { it.contains(RAW) }?.let {
                            preCookies.remove(it)
                        }
                    }
                    if (cookie.contains(BOND)) {
                        preCookies.firstOrNull { it.contains(BOND) }?.let {
                            preCookies.remove(it)
                        }
                    }
                    // Replacement by name: for "a=1; Path=/" the name is "a", so any stored entry
                    // whose text before '=' trims to "a" is removed before the full new header
                    // string is added.
                    val cookieName = cookie.substringBefore('=').trim()
                    preCookies.removeAll { it.substringBefore('=').trim() == cookieName }
                    preCookies.add(cookie)

                }

                // The merged set is written once per response, and the user only when a RAW cookie
                // produced one.
                dataStoreManager.setCookiesPreferences(preCookies)
                user?.let {
                    dataStoreManager.setUser(it)
                }
            } }


        }
        return originalResponse
    }
}
