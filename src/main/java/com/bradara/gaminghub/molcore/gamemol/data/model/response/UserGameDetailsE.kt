/*
 * Holds the three nullable attempt fields that Gson reads from the keys AtmptNo, ResumeFlag and
 * PendAtmptid.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model.response

import com.google.gson.annotations.SerializedName

data class UserGameDetailsE(
    @SerializedName("AtmptNo") val atmptNo: Int? ,
    @SerializedName("ResumeFlag") val resumeFlag: Int?,
    @SerializedName("PendAtmptid")val pendAtmptid:Int?,
)
