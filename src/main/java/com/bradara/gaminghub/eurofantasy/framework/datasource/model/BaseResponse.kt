/*
 * Gson envelope for an API response; the "data" and "Data" keys fill separate nullable fields,
 * alongside the required meta.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data") val data: Data<T>?,
    @SerializedName("Data") val dataNew: Data<T>?,
    @SerializedName("meta") val meta: Meta
)
