/*
 * List model pairing its data with ContentData nodes in a string-keyed map.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentListModel(val data: ContentListModelData,
                            val nodes: Map<String, ContentData>)
