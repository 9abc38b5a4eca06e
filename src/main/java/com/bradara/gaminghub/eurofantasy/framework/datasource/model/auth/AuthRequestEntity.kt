/*
 * Carries the sign-in request body, which Gson writes out under the JSON key in each annotation.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Only countryCode and favTeamId are nullable. Gson leaves null fields out of its output by
 * default, so those two keys can be missing from the body. favTeamId is sent as a String, while
 * optType, platformId, socialId and userId go out as JSON numbers.
 */
data class AuthRequestEntity(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("favTeamId")
    val favTeamId: String?,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("gigyaId")
    val gigyaId: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("levelName")
    val levelName: String,
    @SerializedName("optType")
    val optType: Int,
    @SerializedName("platformId")
    val platformId: Int,
    @SerializedName("profilePic")
    val profilePic: String,
    @SerializedName("socialId")
    val socialId: Int,
    @SerializedName("userId")
    val userId: Int
)
