/*
 * Moshi-parsed league description in which every field except translations may be missing and
 * defaults to null; a display name is chosen from those translations.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass
import com.bradara.feature.common.datamodels.general.Language

@JsonClass(generateAdapter = true)
data class League(val age: String? = null,
                  val countryCode: String? = null,
                  val id: String? = null,
                  val region: String? = null,
                  val sex: String? = null,
                  val sportsType: String? = null,
                  val teamCategory: String? = null,
                  val translations: Translations,
                  val type: String? = null) {

    /**
     * Computed once on first access and kept afterwards; null when the map lacks the
     * product-language key.
     */
    val name by lazy { translations.name[Language.getProductLanguage().playerRanking] }
}
