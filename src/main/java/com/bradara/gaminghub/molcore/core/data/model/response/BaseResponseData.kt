package com.bradara.gaminghub.molcore.core.data.model.response

import com.google.gson.annotations.SerializedName

/** Envelope of every game API response: `{"data": ..., "meta": {"retVal": 1, "message": ""}}`. */
data class BaseResponseData<T>(
    @SerializedName("data") val data: T? = null,
    @SerializedName("meta") val meta: Meta? = null,
) {
    data class Meta(
        @SerializedName("retVal") val retVal: Int? = null,
        @SerializedName("message") val message: String? = null,
    )
}
