/*
 * Reads and writes Group.Translations, whose name and shortName are both required maps of string
 * to string. Both fields pass through one shared non-null map adapter, and unknown names are
 * skipped. fromJson rejects a JSON null for a field as soon as it reads it. It rejects a missing
 * field only once the object is closed. toJson emits name, then shortName.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Group_TranslationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Group.Translations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "shortName")

  /**
   * The elvis checks below, not this declared type, are what turn a null read into an error.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Group.Translations)"

  override fun fromJson(reader: JsonReader): Group.Translations {
    var name: Map<String, String>? = null
    var shortName: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }

        1 -> {
          shortName = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shortName", "shortName", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key; skipping only
          // the name would make the next selectName land on a value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"name":{},"shortName":{}} is valid and gives two empty maps, because emptiness is not
    // checked here.
    return Group.Translations(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Group.Translations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    mapOfStringStringAdapter.toJson(writer, value.name)
    writer.name("shortName")
    mapOfStringStringAdapter.toJson(writer, value.shortName)
    writer.endObject()
  }
}
