/*
 * Carries the single required href string read from a JSON object.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoLinkContentItemAttributes(
    val href: String,
)
