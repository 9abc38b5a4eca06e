/*
 * Wraps one ContentData under the JSON key data.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDataModel(
    val data: ContentData
)
