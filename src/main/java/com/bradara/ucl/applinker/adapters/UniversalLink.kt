package com.bradara.ucl.applinker.adapters

import android.net.Uri
import com.bradara.feature.core.remotesettings.data.RemoteSettingsUniversalLink

/**
 * A web link that opens the app. [destination] is the remote-settings destination whose URL pattern the link
 * matched (null when none did), [params] the pattern's named parts ("{matchId}") with the link itself ("url") and
 * [queryParams] the link's query with the pattern's parts (the links' handlers read their values there).
 */
class UniversalLink(
    val url: String,
    val destination: String?,
    val params: Map<String, String>,
    val queryParams: Map<String, String>,
) {
    val type: String?
        get() = destination

    /** A link is valid once a destination's pattern matched it. */
    fun isValid(): Boolean = !destination.isNullOrEmpty()

    fun hasValidMeta(): Boolean = isValid()

    companion object {
        /**
         * Reads [url] against the destinations' URL patterns: a pattern matches a link of the same host (a pattern
         * without a host matches any) whose path has as many segments, each equal to the pattern's (ignoring case)
         * or taken by a "{name}" part. The first destination with a matching pattern wins.
         */
        fun parse(url: String, universalLinks: List<RemoteSettingsUniversalLink>): UniversalLink {
            val uri = Uri.parse(url)
            val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
            for (universalLink in universalLinks) {
                for (pattern in universalLink.urlPatterns) {
                    val params = match(uri, Uri.parse(pattern)) ?: continue
                    return UniversalLink(url, universalLink.destination, params + ("url" to url), queryParams + params)
                }
            }
            return UniversalLink(url, null, mapOf("url" to url), queryParams)
        }

        private fun match(uri: Uri, pattern: Uri): Map<String, String>? {
            if (pattern.host != null && !pattern.host.equals(uri.host, ignoreCase = true)) return null
            val segments = uri.pathSegments
            val patternSegments = pattern.pathSegments
            if (segments.size != patternSegments.size) return null
            val params = LinkedHashMap<String, String>()
            patternSegments.forEachIndexed { index, part ->
                if (part.startsWith("{") && part.endsWith("}")) {
                    params[part.substring(1, part.length - 1)] = segments[index]
                } else if (!part.equals(segments[index], ignoreCase = true)) {
                    return null
                }
            }
            return params
        }
    }
}
