/*
 * Reads and writes ContentListHolderTeaser as a JSON object whose only known key, "model", goes
 * through Moshi's ContentListModel adapter. Other keys are skipped, a missing or null model throws
 * on read, and a null teaser throws on write.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentListHolderTeaserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentListHolderTeaser>() {
  /**
   * Index 0 of the options is "model"; every other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model")

  private val contentListModelAdapter: JsonAdapter<ContentListModel> =
      moshi.adapter(ContentListModel::class.java, emptySet(), "model")

  override fun toString(): String = "GeneratedJsonAdapter(ContentListHolderTeaser)"

  override fun fromJson(reader: JsonReader): ContentListHolderTeaser {
    var model: ContentListModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "model" throws here; if the key repeats, the last value is kept.
          model = contentListModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
              "model", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no "model" key, for example "{}", model is still null and missingProperty is thrown.
    return ContentListHolderTeaser(
        model = model ?: throw Util.missingProperty("model", "model", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentListHolderTeaser?) {
    // A null teaser is rejected, so nullable writes need nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    contentListModelAdapter.toJson(writer, value.model)
    writer.endObject()
  }
}
