/*
 * Reads and writes a SpectatorContentListData as a JSON object with one required "links" member,
 * whose value is handled by the Links adapter obtained from the Moshi instance. fromJson walks the
 * object's names, keeps the last "links" value it sees, skips every other name with its value, and
 * throws if links was null or absent. toJson writes exactly that one member for any non-null
 * value.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.Links

public class SpectatorContentListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpectatorContentListData>() {
  /**
   * Index 0 of these options is "links", and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  private val linksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(),
      "links")

  public override fun toString(): String = "GeneratedJsonAdapter(SpectatorContentListData)"

  public override fun fromJson(reader: JsonReader): SpectatorContentListData {
    var links: Links? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpectatorContentListData(
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpectatorContentListData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    linksAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
