/*
 * Moshi-parsed image links; imageUrl is required, while bigImageUrl may be absent.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(val bigImageUrl: String?, val imageUrl: String)
