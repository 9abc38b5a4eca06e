/*
 * Converts LiveBlogLinkContentItem to and from a JSON object whose _attributes key holds the
 * nested attributes object. Parsing of that nested object is handed to the attributes adapter
 * Moshi supplies, so the rules for data-id and emk-class are kept there. Other keys at this level
 * are skipped, and a missing or null _attributes throws.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LiveBlogLinkContentItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveBlogLinkContentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_attributes")

  private val liveBlogLinkContentItemAttributesAdapter:
      JsonAdapter<LiveBlogLinkContentItemAttributes> =
      moshi.adapter(LiveBlogLinkContentItemAttributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(LiveBlogLinkContentItem)"

  public override fun fromJson(reader: JsonReader): LiveBlogLinkContentItem {
    var attributes: LiveBlogLinkContentItemAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated _attributes key replaces the earlier parsed value with the later one.
        0 -> attributes = liveBlogLinkContentItemAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "_attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only attributes is passed here; the ContentItem type comes from the class's own supertype
    // call.
    return LiveBlogLinkContentItem(
        attributes = attributes ?: throw Util.missingProperty("attributes", "_attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiveBlogLinkContentItem?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_attributes")
    liveBlogLinkContentItemAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
