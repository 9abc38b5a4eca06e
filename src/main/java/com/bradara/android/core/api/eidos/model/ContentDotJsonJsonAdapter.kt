/*
 * Reads and writes ContentDotJson<T> as a JSON object with one required "data" key. That key's
 * value goes through a Moshi adapter for Data parameterized with the first type argument passed
 * in. Other keys are skipped. A missing or null "data" throws on read, and a null envelope throws
 * on write.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("MemberVisibilityCanBePrivate")
class ContentDotJsonJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ContentDotJson<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * types[0] must exist, so an empty array throws at construction; with types = [String] this
   * resolves an adapter for Data<String>.
   */
  private val dataOfTNullableAnyAdapter: JsonAdapter<Data<T>> =
    moshi.adapter(Types.newParameterizedType(Data::class.java, types[0]),
      kotlin.collections.emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ContentDotJson)"

  override fun fromJson(reader: JsonReader): ContentDotJson<T> {
    var data: Data<T>? = null

    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null throws instead of leaving data unset; with duplicate "data" keys the last one
        // wins.
        0 -> data = dataOfTNullableAnyAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("data", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue@loop
        }
      }
    }
    reader.endObject()
    // Reaching here without any "data" key, for example with "{}", throws missingProperty.
    return ContentDotJson(
      data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentDotJson<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataOfTNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
