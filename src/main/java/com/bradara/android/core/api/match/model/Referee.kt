/*
 * A match official as read from JSON by Moshi, holding a role from a fixed enum, a person,
 * optional images and role names keyed by string under translations. roleNameMap derives a
 * Language-keyed view of those names.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Referee(
  val images: Map<String, String>?,
  val role: Role,
  val person: Person,
  val translations: Translations,
) {
  enum class Role {
    REFEREE,
    REFEREE_ONE,
    REFEREE_TWO,
    REFEREE_THREE,
    TIMEKEEPER,
    COACH,
    ASSISTANT_REFEREE_ONE,
    ASSISTANT_REFEREE_TWO,
    FOURTH_OFFICIAL,
    ADDITIONAL_ASSISTANT_REFEREE_ONE,
    ADDITIONAL_ASSISTANT_REFEREE_TWO,
    ASSISTANT_COACH,
    UEFA_DELEGATE,
    VIDEO_ASSISTANT_REFEREE,
    ASSISTANT_VIDEO_ASSISTANT_REFEREE,
    ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE,
    ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO,
    ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE,
  }
  
  @JsonClass(generateAdapter = true)
  data class Translations(
    val roleName: Map<String, String>
  )

  /**
   * A getter with no backing field, so every read calls Validator again on translations.roleName
   * and builds a new map.
   */
  val roleNameMap: Map<Language, String>
    get() = Validator.buildValidEnumMap(translations.roleName, Language::class.java)
}
