/*
 * Converts ParagraphContentItem to and from a JSON object holding one _html string. The reader
 * loops over all keys, keeps the last _html value, and skips the rest. The writer emits only
 * _html. The type value set through ContentItem is neither read nor written here.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParagraphContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<ParagraphContentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_html")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "html")

  override fun toString(): String = "GeneratedJsonAdapter(ParagraphContentItem)"

  override fun fromJson(reader: JsonReader): ParagraphContentItem {
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any JSON null for _html throws, so a constructed item always has non-null html.
        0 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html", "_html", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If _html never appeared, html is still null and missingProperty throws.
    return ParagraphContentItem(
        html = html ?: throw Util.missingProperty("html", "_html", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ParagraphContentItem?) {
    // Null is rejected here. Callers needing nullable values must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_html")
    stringAdapter.toJson(writer, value.html)
    writer.endObject()
  }
}
