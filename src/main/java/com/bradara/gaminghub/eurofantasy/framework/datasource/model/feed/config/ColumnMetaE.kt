/*
 * Describes one column as Gson reads it: an id, a translation key, and flags.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

data class ColumnMetaE(
    @SerializedName("colId") val colId: String,
    @SerializedName("transKey") val transKey: String,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("sorting") val sorting: Boolean?,
    @SerializedName("isDefaultSelected") val isDefaultSelected: Boolean? = null
)
