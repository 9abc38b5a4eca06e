/*
 * Reads and writes LiveBlogUpdateModel as a JSON object with keys "operation", "prev" and "post",
 * delegating each value to an adapter obtained from Moshi. operation and post are required and
 * post is parsed through the LiveBlogPost adapter, so errors in the nested post or its attributes
 * abort the whole update. prev may be absent or null. Unknown keys are skipped.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveBlogUpdateModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveBlogUpdateModel>() {

  /**
   * The index of each name is the branch number used in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operation",
      "prev",
      "post")

  private val operationAdapter: JsonAdapter<LiveBlogUpdateModel.Operation> =
      moshi.adapter(LiveBlogUpdateModel.Operation::class.java, emptySet(), "operation")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "prev")

  private val liveBlogPostAdapter: JsonAdapter<LiveBlogPost> =
      moshi.adapter(LiveBlogPost::class.java, emptySet(), "post")

  override fun toString(): String = "GeneratedJsonAdapter(LiveBlogUpdateModel)"

  override fun fromJson(reader: JsonReader): LiveBlogUpdateModel {
    var operation: LiveBlogUpdateModel.Operation? = null
    var prev: String? = null
    var post: LiveBlogPost? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A string outside add, update and delete is rejected by the enum adapter before this null
        // check is reached.
        0 -> operation = operationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("operation", "operation", reader)
        // prev is the only optional field; absent and explicit null both leave it null.
        1 -> prev = nullableStringAdapter.fromJson(reader)
        2 -> post = liveBlogPostAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("post", "post", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // operation and post are checked only after endObject, so a missing key is reported once the
    // whole object has been read.
    return LiveBlogUpdateModel(
        operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
        prev = prev,
        post = post ?: throw Util.missingProperty("post", "post", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveBlogUpdateModel?) {
    // Null is rejected instead of written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operation")
    operationAdapter.toJson(writer, value.operation)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value.prev)
    writer.name("post")
    liveBlogPostAdapter.toJson(writer, value.post)
    writer.endObject()
  }
}
