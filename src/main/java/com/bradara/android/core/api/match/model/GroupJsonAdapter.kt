/*
 * Converts Group to and from a JSON object whose id and translations fields are both required.
 * fromJson collects each known field into a local and hands translations to the nested
 * Translations adapter obtained from Moshi. After endObject it checks that both fields were seen.
 * toJson always writes id before translations.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Group>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "translations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val translationsAdapter: JsonAdapter<Group.Translations> =
      moshi.adapter(Group.Translations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(Group)"

  override fun fromJson(reader: JsonReader): Group {
    var id: String? = null
    var translations: Group.Translations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here through unexpectedNull; an absent key is different
          // and is caught only after the loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
          translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "translations", "translations", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"g1"} leaves translations null, so construction throws missingProperty for
    // translations.
    return Group(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Group?) {
    // A null Group is rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
