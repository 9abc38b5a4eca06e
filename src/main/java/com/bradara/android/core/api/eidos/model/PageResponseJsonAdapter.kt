/*
 * Reads and writes PageResponse by handing the model value to an adapter chosen from the first
 * type argument. Callers must pass at least one type, the model's type, or construction fails at
 * types[0]. Reading skips unknown keys and throws when model is missing or null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PageResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<PageResponse<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("model")

  /**
   * For example, with PageResponse<PageLinkListItem>, types[0] is PageLinkListItem, so this
   * adapter parses the nested object under model.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "model")

  override fun toString(): String = "GeneratedJsonAdapter(PageResponse)"

  override fun fromJson(reader: JsonReader): PageResponse<T> {
    var model: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the inner adapter, including a JSON null, throws rather than producing a
        // PageResponse with a null model.
        0 -> model = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If model never appeared, the local is still null and missingProperty throws.
    return PageResponse(
        model = model ?: throw Util.missingProperty("model", "model", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PageResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    tNullableAnyAdapter.toJson(writer, value.model)
    writer.endObject()
  }
}
