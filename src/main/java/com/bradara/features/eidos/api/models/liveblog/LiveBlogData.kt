/*
 * Reporter lists for a live blog, split into home, away and neutral sides from lb-prefixed JSON
 * keys; each list is null when its key is absent.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.bradara.android.core.api.eidos.model.liveblog.NeutralReporter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBlogData(
    @Json(name = "lbHomeReporters") val homeReporters: List<HomeReporter>?,
    @Json(name = "lbAwayReporters") val awayReporters: List<AwayReporter>?,
    @Json(name = "lbNeutralReporters") val neutralReporters: List<NeutralReporter>?
)
