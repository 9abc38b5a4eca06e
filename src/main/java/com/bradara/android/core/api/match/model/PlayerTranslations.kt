/*
 * Short-name strings keyed by string, read and written through Moshi.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerTranslations(val shortName: Map<String, String>)
