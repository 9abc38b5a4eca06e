/*
 * Moshi-parsed player entry with an optional team and optional per-language name maps. The
 * position label passes through Validator.buildValidEnumMap with the Language enum and then
 * getLocalized.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.PositionData
import com.bradara.feature.common.datamodels.general.Validator
import com.bradara.feature.common.datamodels.general.getLocalized

@JsonClass(generateAdapter = true)
data class Player(val id: String,
                  val context: List<String>,
                  val team: Team?,
                  val shortNames: Map<String, String>?,
                  val names: Map<String, String>?,
                  val primaryPosition: PositionData.Position,
                  val fieldPositionDisplayName: Map<String, String>?){

    fun getLocalizedFieldPositionDisplayName() : String {
        // An empty string replaces a null localized result, so callers never receive null.
        return Validator.buildValidEnumMap(fieldPositionDisplayName, Language::class.java)
                .getLocalized() ?: ""
    }
}
