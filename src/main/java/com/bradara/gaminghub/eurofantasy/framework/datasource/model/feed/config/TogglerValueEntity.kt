package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * A missing "value" key parses as null, not zero, so callers must handle null.
 */
data class TogglerValueEntity(
    @SerializedName("text")
    val text: String?,
    @SerializedName("transKey")
    val transKey: String?,
    @SerializedName("value")
    val value: Int?
) {
    // Translated text, filled in after parsing; not part of equals/hashCode.
    var transText: String? = null
}
