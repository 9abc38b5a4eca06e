/*
 * Wraps one required ContentListModel under the JSON key "model".
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentListHolderTeaser(val model: ContentListModel)
