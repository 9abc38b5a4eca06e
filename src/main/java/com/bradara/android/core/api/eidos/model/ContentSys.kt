/*
 * Carries the single content type found under the JSON key type.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentSys(
    var type: ContentType
)
