/*
 * Reads and writes Competition.Translations as a JSON object whose only known key, "name", holds a
 * map from strings to strings. That map is decoded by a Map<String, String> adapter built through
 * Types.newParameterizedType. Unknown keys are skipped. A null or missing "name" stops reading
 * with an error.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class Competition_TranslationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Competition.Translations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  /**
   * The parameterized type carries the key and value types to Moshi, which a raw Map class would
   * not.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Competition.Translations)"

  override fun fromJson(reader: JsonReader): Competition.Translations {
    var name: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = mapOfStringStringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This missing-property check runs only after endObject, so it reports an absent key, which is
    // separate from the explicit null caught inside the loop.
    return Competition.Translations(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Competition.Translations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    mapOfStringStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
