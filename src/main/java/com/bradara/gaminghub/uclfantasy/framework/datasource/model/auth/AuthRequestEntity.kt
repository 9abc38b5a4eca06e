/*
 * Carries the fields of an authentication request, and Gson maps each property to the JSON key
 * named in its SerializedName annotation.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.model.auth

import com.google.gson.annotations.SerializedName

/**
 * countryCode and favTeamId are the only nullable properties, so Kotlin code building a request
 * must supply every other value as non-null.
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
    val userId: Int,
    @SerializedName("isFirstSeason")
    val isFirstSeason: Int,
)
