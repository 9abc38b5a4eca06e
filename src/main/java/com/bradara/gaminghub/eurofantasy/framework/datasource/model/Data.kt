/*
 * Gson-mapped payload with an optional feed time and a typed value; "value" and "Value" keys fill
 * separate fields depending on the JSON's key casing.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import com.google.gson.annotations.SerializedName

data class Data<T> (
    @SerializedName("feedTime") val feedTime: Time?,  // Optional field
    @SerializedName("value") val value: T,
    @SerializedName("Value") val valueNew: T
)
