/*
 * Holds the three reporter lists read from the "lbHomeReporters", "lbAwayReporters" and
 * "lbNeutralReporters" keys, and each list may be null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogData(
	@Json(name = "lbHomeReporters") val homeReporters: List<HomeReporter>?,
	@Json(name = "lbAwayReporters") val awayReporters: List<AwayReporter>?,
	@Json(name = "lbNeutralReporters") val neutralReporters: List<NeutralReporter>?
)
