/*
 * Moshi reads an away reporter from lbAwayReporter-prefixed JSON keys into the shared BaseReporter
 * id, name and role; all three are non-null, so a missing or null key fails parsing.
 */
package com.bradara.features.eidos.api.models.liveblog

import com.bradara.android.core.api.eidos.model.liveblog.BaseReporter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwayReporter(
    @Json(name = "lbAwayReporterId") override val id: String,
    @Json(name = "lbAwayReporterName") override val name: String,
    @Json(name = "lbAwayReporterRole") override val role: String
) : BaseReporter(id, name, role)
