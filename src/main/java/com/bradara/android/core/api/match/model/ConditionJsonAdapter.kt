/*
 * Converts Condition to and from a JSON object with six known keys, all optional and nullable. One
 * Int? adapter serves humidity, temperature and windSpeed. The two enums and the nested
 * Translations each get their own adapter from the Moshi instance. fromJson starts every field at
 * null and fills a field only when its key is read, so a missing key and an explicit null both
 * give null, and unknown keys are skipped. toJson passes each field to its adapter in a fixed
 * order, including values that are null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
  /**
   * Index order matters: 0 humidity, 1 pitchCondition, 2 temperature, 3 translations, 4
   * weatherCondition and 5 windSpeed match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("humidity", "pitchCondition",
      "temperature", "translations", "weatherCondition", "windSpeed")

  /**
   * javaObjectType requests the boxed Integer rather than the primitive int, so this adapter's
   * type can hold a null value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "humidity")

  private val nullablePitchConditionAdapter: JsonAdapter<Condition.PitchCondition?> =
      moshi.adapter(Condition.PitchCondition::class.java, emptySet(), "pitchCondition")

  private val nullableTranslationsAdapter: JsonAdapter<Condition.Translations?> =
      moshi.adapter(Condition.Translations::class.java, emptySet(), "translations")

  private val nullableWeatherConditionAdapter: JsonAdapter<Condition.WeatherCondition?> =
      moshi.adapter(Condition.WeatherCondition::class.java, emptySet(), "weatherCondition")

  override fun toString(): String = "GeneratedJsonAdapter(Condition)"

  override fun fromJson(reader: JsonReader): Condition {
    var humidity: Int? = null
    var pitchCondition: Condition.PitchCondition? = null
    var temperature: Int? = null
    var translations: Condition.Translations? = null
    var weatherCondition: Condition.WeatherCondition? = null
    var windSpeed: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows any of these reads, unlike in the Competition adapters, so
        // {"humidity": null} is accepted and leaves humidity null.
        0 -> humidity = nullableIntAdapter.fromJson(reader)
        1 -> pitchCondition = nullablePitchConditionAdapter.fromJson(reader)
        2 -> temperature = nullableIntAdapter.fromJson(reader)
        3 -> translations = nullableTranslationsAdapter.fromJson(reader)
        4 -> weatherCondition = nullableWeatherConditionAdapter.fromJson(reader)
        5 -> windSpeed = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped even when it is a nested object or array; without this the
          // reader would still sit at the value when the loop reads the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Condition(
        humidity = humidity,
        pitchCondition = pitchCondition,
        temperature = temperature,
        translations = translations,
        weatherCondition = weatherCondition,
        windSpeed = windSpeed
    )
  }

  override fun toJson(writer: JsonWriter, value: Condition?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("humidity")
    nullableIntAdapter.toJson(writer, value.humidity)
    writer.name("pitchCondition")
    nullablePitchConditionAdapter.toJson(writer, value.pitchCondition)
    writer.name("temperature")
    nullableIntAdapter.toJson(writer, value.temperature)
    writer.name("translations")
    nullableTranslationsAdapter.toJson(writer, value.translations)
    writer.name("weatherCondition")
    nullableWeatherConditionAdapter.toJson(writer, value.weatherCondition)
    writer.name("windSpeed")
    nullableIntAdapter.toJson(writer, value.windSpeed)
    writer.endObject()
  }
}
