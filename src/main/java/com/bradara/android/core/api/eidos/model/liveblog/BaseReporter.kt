/*
 * Common id, name and role shape that AwayReporter and HomeReporter override.
 */
package com.bradara.android.core.api.eidos.model.liveblog

abstract class BaseReporter(
    open val id: String,
    open val name: String,
    open val role: String
)
