/*
 * One prioritized preroll rule: a Filter to match and its PreRoll.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreRollConfigBlock(val priority: Int, val filter: Filter, val preroll: PreRoll)
