/*
 * Holds a match's conditions as read from JSON; every field is nullable, so any of them may be
 * absent. The two getters pass the raw translation maps to Validator.buildValidEnumMap together
 * with Language, and hand it null when translations is missing.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.validation.Validator

@JsonClass(generateAdapter = true)
data class Condition(
    val humidity: Int?,
    val pitchCondition: PitchCondition?,
    val temperature: Int?,
    val translations: Translations?,
    val weatherCondition: WeatherCondition?,
    val windSpeed: Int?
) {

  /**
   * The constant names must match the JSON strings, because Moshi's enum adapter maps values by
   * constant name.
   */
  enum class PitchCondition {
    DRY,
    EXCELLENT,
    SOAKED,
    DAMP,
    SOFT,
    WET,
    SNOW_COVERED
  }

  enum class WeatherCondition {
    CLOUDY,
    CLEAR_NIGHT,
    CLOUDY_NIGHT,
    FOGGY,
    STORMY,
    PARTLY_CLOUDY_NIGHT,
    PARTLY_CLOUDY,
    RAIN,
    SNOW,
    SUNNY,
    WINDY,
    HAIL
  }

  @JsonClass(generateAdapter = true)
  data class Translations(
      val pitchConditionName: Map<String, String>?,
      val weatherConditionName: Map<String, String>?
  )

  fun getPitchConditionNameMap(): Map<Language, String> =
      Validator.buildValidEnumMap(translations?.pitchConditionName, Language::class.java)

  fun getWeatherConditionNameMap(): Map<Language, String> =
      Validator.buildValidEnumMap(translations?.weatherConditionName, Language::class.java)

}
