/*
 * Reads and writes a Translations object whose only field, name, is a map from string to string.
 * fromJson throws missingProperty when name is absent and unexpectedNull when it is an explicit
 * null, and it skips any other names. toJson writes just that one pair.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranslationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Translations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  /**
   * The parameterized type makes Moshi build an adapter for Map<String, String>, so each value
   * inside name must be a string.
   */
  private val mapStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Translations)"

  override fun fromJson(reader: JsonReader): Translations {
    var name: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = mapStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Translations(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Translations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // The map is written as a nested JSON object under "name".
    mapStringStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
