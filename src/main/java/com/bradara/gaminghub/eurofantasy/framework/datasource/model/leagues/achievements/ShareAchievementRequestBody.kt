/*
 * Gson request body for sharing an achievement. Every field is a nullable String, including
 * isCodeCopied and isCodeShared, which are strings rather than booleans.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.achievements

import com.google.gson.annotations.SerializedName

data class ShareAchievementRequestBody(
    @SerializedName("gamedayId") val gamedayId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("isCodeCopied") val isCodeCopied: String?,
    @SerializedName("isCodeShared") val isCodeShared: String?
)
