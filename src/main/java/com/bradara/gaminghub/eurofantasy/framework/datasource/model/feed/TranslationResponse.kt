/*
 * Gson wrapper for a translation feed that maps string keys to text. The map stays null when
 * absent.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class TranslationResponse(
    @SerializedName("translation")
    val translation: HashMap<String, String>?
)
