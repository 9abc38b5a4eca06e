/*
 * Reads and writes the two-field translations object of Condition, where each field is a JSON
 * object of string keys to string values. fromJson walks the object once. It routes each
 * recognised name through one shared map adapter, skips every other name, then builds the result.
 * toJson writes both names in a fixed order. Either field may be null or absent without raising an
 * error.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Condition_TranslationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Condition.Translations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pitchConditionName",
      "weatherConditionName")

  /**
   * One adapter serves both fields because they share the nullable Map<String, String> type.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "pitchConditionName")

  override fun toString(): String = "GeneratedJsonAdapter(Condition.Translations)"

  override fun fromJson(reader: JsonReader): Condition.Translations {
    var pitchConditionName: Map<String, String>? = null
    var weatherConditionName: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched name's index in options, so 0 is pitchConditionName and 1
      // is weatherConditionName; a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> pitchConditionName = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> weatherConditionName = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence checks happen here, so an empty object {} yields Translations(null, null).
    return Condition.Translations(
        pitchConditionName = pitchConditionName,
        weatherConditionName = weatherConditionName
    )
  }

  override fun toJson(writer: JsonWriter, value: Condition.Translations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pitchConditionName")
    nullableMapOfStringStringAdapter.toJson(writer, value.pitchConditionName)
    writer.name("weatherConditionName")
    nullableMapOfStringStringAdapter.toJson(writer, value.weatherConditionName)
    writer.endObject()
  }
}
