/*
 * Moshi-parsed team with a country code, logos and optional per-language names; the name is
 * localized through Validator.buildValidEnumMap with the Language enum.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.Validator
import com.bradara.feature.common.datamodels.general.getLocalized

@JsonClass(generateAdapter = true)
data class Team(val countryCode: String,
                val id: String,
                val names: Map<String, String>?,
                val logos: Map<String, String>){

    fun getLocalizedName() : String {
        // An empty string replaces a null localized result, so the name is never null.
        return Validator.buildValidEnumMap(names, Language::class.java)
                .getLocalized() ?: ""
    }
}
