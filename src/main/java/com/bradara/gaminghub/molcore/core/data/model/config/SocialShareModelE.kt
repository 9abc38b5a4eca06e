package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName

/** A social share entry of the remote config (link, text and the share modal's texts). */
data class SocialShareModelE(
    @SerializedName("loadLink") val loadLink: String?,
    @SerializedName("loadText") val loadText: String?,
    @SerializedName("modalDesc") val modalDesc: String?,
    @SerializedName("modalTitle") val modalTitle: String?,
)
