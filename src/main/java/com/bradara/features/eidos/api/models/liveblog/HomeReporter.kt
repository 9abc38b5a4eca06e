/*
 * Moshi reads a home reporter from lbHomeReporter-prefixed JSON keys into the shared BaseReporter
 * id, name and role; all three are non-null, so a missing or null key fails parsing.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.bradara.android.core.api.eidos.model.liveblog.BaseReporter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeReporter(
    @Json(name = "lbHomeReporterId") override val id: String,
    @Json(name = "lbHomeReporterName") override val name: String,
    @Json(name = "lbHomeReporterRole") override val role: String
) : BaseReporter(id, name, role)
