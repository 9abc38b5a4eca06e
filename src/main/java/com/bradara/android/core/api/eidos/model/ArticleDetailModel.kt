/*
 * Article detail payload: required data plus required nodes keyed by string.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDetailModel(
    val data: ArticleDetailData,
    val nodes: Map<String, ArticleDetailNode>,
)
