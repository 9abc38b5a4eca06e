/*
 * Converts a tie-breaker rule between JSON and TieBreakerRule. The numeric id must be present and
 * non-null, or fromJson throws. translations is a string-to-string map that may be missing or
 * null. Unknown names are skipped, so extra rule properties do not break the read.
 */
package com.bradara.feature.standings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TieBreakerRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TieBreakerRule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translations")

  /**
   * Looked up for the primitive int type, unlike the boxed Int? adapters of the row adapter,
   * because id is the rule's required key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableMapStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "translations")

  override fun toString(): String = "GeneratedJsonAdapter(TieBreakerRule)"

  override fun fromJson(reader: JsonReader): TieBreakerRule {
    var id: Int? = null
    var translations: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> translations = nullableMapStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without id throws here, naming the property. A rule with id 0 is accepted like any
    // other.
    return TieBreakerRule(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        translations = translations
    )
  }

  override fun toJson(writer: JsonWriter, value: TieBreakerRule?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("translations")
    nullableMapStringStringAdapter.toJson(writer, value.translations)
    writer.endObject()
  }
}
