/*
 * Reads and writes a ContentDataModel as a JSON object with one required "data" key, whose value
 * goes through Moshi's ContentData adapter. fromJson matches each name against the options, keeps
 * "data" and skips every other key. A missing or null "data" throws on read, and a null model
 * throws on write.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentDataModel>() {
  /**
   * selectName returns index 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val contentDataAdapter: JsonAdapter<ContentData> = moshi.adapter(ContentData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ContentDataModel)"

  override fun fromJson(reader: JsonReader): ContentDataModel {
    var data: ContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once instead of counting as absent; a repeated "data" key
          // overwrites the earlier value.
          data = contentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the next hasNext sees a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input "{}" leaves data null and throws missingProperty here.
    return ContentDataModel(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentDataModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    contentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
