/*
 * Converts a Player to and from a JSON object with Moshi. fromJson walks the object's keys once,
 * matches each key to an index in options, and passes the value to that field's delegate adapter.
 * It holds each result in a nullable local and checks the required fields after endObject. toJson
 * writes the four keys in a fixed order and hands a null imageUrl to its nullable delegate. The
 * delegates are taken from the Moshi instance once, at construction, and reused on every call.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlayerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Player>() {
  /**
   * selectName returns positions in this list, so 0 is id and 3 is translations; reordering the
   * list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "imageUrl",
      "internationalName",
      "translations",
  )

  /**
   * Non-null String delegate shared by id and internationalName; when it yields null, the caller
   * turns that into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for imageUrl, the one field that may be absent or null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val playerTranslationsAdapter: JsonAdapter<PlayerTranslations> =
      moshi.adapter(PlayerTranslations::class.java, emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(Player)"

  override fun fromJson(reader: JsonReader): Player {
    var id: String? = null
    var imageUrl: String? = null
    var internationalName: String? = null
    var translations: PlayerTranslations? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once, with the JSON path, rather than at the
        // missing-property check after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> internationalName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("internationalName", "internationalName", reader)
        3 -> translations = playerTranslationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("translations", "translations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, so input lacking id, internationalName or
    // translations throws here; only imageUrl may stay null.
    return Player(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl,
        internationalName = internationalName ?: throw Util.missingProperty("internationalName",
            "internationalName", reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Player?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("internationalName")
    stringAdapter.toJson(writer, value.internationalName)
    writer.name("translations")
    playerTranslationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
