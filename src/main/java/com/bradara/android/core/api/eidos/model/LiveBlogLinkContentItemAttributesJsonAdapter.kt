/*
 * Converts LiveBlogLinkContentItemAttributes to and from a JSON object keyed by data-id and
 * emk-class. fromJson accepts both keys in any order and skips all others. It builds the object
 * only after the closing brace, so id must appear with a non-null string while type may be
 * missing. toJson writes both keys and passes a null type on to the enum adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LiveBlogLinkContentItemAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveBlogLinkContentItemAttributes>() {
  /**
   * selectName returns 0 for data-id, 1 for emk-class and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data-id", "emk-class")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableLiveBlogContentItemTypeAdapter:
      JsonAdapter<LiveBlogContentItemType?> = moshi.adapter(LiveBlogContentItemType::class.java,
      emptySet(), "type")

  public override fun toString(): String = "GeneratedJsonAdapter(LiveBlogLinkContentItemAttributes)"

  public override fun fromJson(reader: JsonReader): LiveBlogLinkContentItemAttributes {
    var id: String? = null
    var type: LiveBlogContentItemType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "data-id",
            reader)
        // There is no null check here, so an absent emk-class key leaves type null:
        // {"data-id":"42"} yields id "42" and type null.
        1 -> type = nullableLiveBlogContentItemTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveBlogLinkContentItemAttributes(
        id = id ?: throw Util.missingProperty("id", "data-id", reader),
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiveBlogLinkContentItemAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data-id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("emk-class")
    nullableLiveBlogContentItemTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
