/*
 * Reads and writes a LiveBlogPost as a JSON object with keys "id" and "attributes", handing the
 * attributes to the LiveBlogPostAttibutes adapter obtained from Moshi. Both fields are required: a
 * JSON null fails during the loop, and an absent key fails after the object closes. Unknown keys
 * are skipped, and the last value wins for a repeated key.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveBlogPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveBlogPost>() {

  /**
   * Index 0 is "id" and index 1 is "attributes", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val liveBlogPostAttibutesAdapter: JsonAdapter<LiveBlogPostAttibutes> =
      moshi.adapter(LiveBlogPostAttibutes::class.java, emptySet(), "attributes")

  override fun toString(): String = "GeneratedJsonAdapter(LiveBlogPost)"

  override fun fromJson(reader: JsonReader): LiveBlogPost {
    var id: String? = null
    var attributes: LiveBlogPostAttibutes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // Any failure inside the nested attributes object, such as a missing eventTime, propagates
        // out of this call and aborts the whole post.
        1 -> attributes = liveBlogPostAttibutesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input such as {"id":"7"} the loop ends with attributes still null, so missingProperty
    // is thrown for "attributes".
    return LiveBlogPost(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveBlogPost?) {
    // Null is rejected instead of written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    liveBlogPostAttibutesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
