/*
 * Match group model holding an id plus name and short-name maps, with accessors that turn the raw
 * string-keyed maps into Language-keyed maps through Validator.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Group(
  val id: String,
  val translations: Translations
) {

  @JsonClass(generateAdapter = true)
  data class Translations(
    val name: Map<String, String>,
    val shortName: Map<String, String>
  )

  fun getGroupNameMap(): Map<Language, String> =
      Validator.buildValidEnumMap(translations.name, Language::class.java)

  /**
   * This property has no backing field, so, like getGroupNameMap, it rebuilds the map on every
   * access.
   */
  val groupShortNameMap: Map<Language, String>
    get() = Validator.buildValidEnumMap(translations.shortName, Language::class.java)
}
