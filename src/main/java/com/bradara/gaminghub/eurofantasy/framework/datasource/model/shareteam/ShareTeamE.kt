package com.bradara.gaminghub.eurofantasy.framework.datasource.model.shareteam

import com.google.gson.annotations.SerializedName

/** A shared team's graphics as the API sends them: the image and the page that show it. */
data class ShareTeamE(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("htmlUrl") val htmlUrl: String?
)
