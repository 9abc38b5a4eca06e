/*
 * Holds one fixture object parsed from JSON with Gson, with each property bound by its
 * SerializedName annotation to the JSON key of the same spelling. The class has no logic, so
 * callers read the fields directly and must handle null for any of them.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves the field null
 * instead of failing. The flag-like values such as gdIsCurrent and isMatchPostponed are Int rather
 * than Boolean, so a JSON true or false there would not parse.
 */
data class FixtureEntity(
    @SerializedName("atCCode") val atCCode: String?,
    @SerializedName("atId") val atId: Int?,
    @SerializedName("atName") val atName: String?,
    @SerializedName("atScore") val atScore: String?,
    @SerializedName("atShortName") val atShortName: String?,
    @SerializedName("cCode") val cCode: String?,
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("gdIsCurrent") val gdIsCurrent: Int?,
    @SerializedName("gdIsLocked") val gdIsLocked: Int?,
    @SerializedName("gdNo") val gdNo: String?,
    @SerializedName("groupId") val groupId: Int?,
    @SerializedName("groupName") val groupName: String?,
    @SerializedName("htCCode") val htCCode: String?,
    @SerializedName("htId") val htId: Int?,
    @SerializedName("htName") val htName: String?,
    @SerializedName("htScore") val htScore: String?,
    @SerializedName("htShortName") val htShortName: String?,
    @SerializedName("isMatchPostponed") val isMatchPostponed: Int?,
    @SerializedName("mId") val mId: Int?,
    @SerializedName("matchStatus") val matchStatus: String?,
    @SerializedName("matchTime") val matchTime: String?,
    @SerializedName("mdId") val mdId: Int?,
    @SerializedName("phId") val phId: Int?,
    @SerializedName("rId") val rId: Int?,
    @SerializedName("round") val round: String?,
    @SerializedName("sessionId") val sessionId: Int?,
    @SerializedName("venue") val venue: String?,
    @SerializedName("venueId") val venueId: Int?
)
