/*
 * Describes a reporter with a required id, name and role, each read from its own lbNeutralReporter
 * key and also passed up to the BaseReporter constructor.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeutralReporter(
    @param:Json(name = "lbNeutralReporterId")
    override val id: String,

    @param:Json(name = "lbNeutralReporterName")
    override val name: String,

    @param:Json(name = "lbNeutralReporterRole")
    override val role: String
) : BaseReporter(id, name, role)
