/*
 * Holds three lists of column settings that Gson fills from the JSON keys latestMd, previousMd and
 * phase.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

data class ColumnListInfoE(
    @SerializedName("latestMd") val latestMd: List<ColumnMetaE>,
    @SerializedName("previousMd") val previousMd: List<ColumnMetaE>,
    @SerializedName("phase") val phase: List<ColumnMetaE>
)
