/*
 * Gson wrapper for a composition feed: a map of compositions by string key, plus the default
 * composition's id.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class CompositionResponse(
    @SerializedName("comp")
    val composition: HashMap<String, CompositionEntity>?,
    @SerializedName("defaultCompId")
    val defaultCompId: Int?
)
