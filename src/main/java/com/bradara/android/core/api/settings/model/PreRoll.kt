/*
 * Marks a preroll active or not, with URLs keyed by language.
 */
package com.bradara.android.core.api.settings.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreRoll(val active: Boolean, val urls: Map<String, String>?)
