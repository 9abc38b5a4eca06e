/*
 * Converts PageLinkListItem to and from a JSON object whose only known key is targetId. Reading
 * walks the object once, keeps the last targetId seen, and skips every other key. It fails if
 * targetId is absent or null. Writing emits just that one key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageLinkListItemJsonAdapter(moshi: Moshi) : JsonAdapter<PageLinkListItem>() {
  /**
   * selectName returns index 0 here for targetId, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(PageLinkListItem)"

  override fun fromJson(reader: JsonReader): PageLinkListItem {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of being stored, because id is non-null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "targetId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing targetId is reported once the whole
    // object has been consumed.
    return PageLinkListItem(
        id = id ?: throw Util.missingProperty("id", "targetId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PageLinkListItem?) {
    if (value == null) {
      // Null is rejected here. Wrapping the adapter with nullSafe() is the way to write nullable
      // values.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
