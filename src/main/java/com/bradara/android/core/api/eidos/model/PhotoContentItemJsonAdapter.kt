/*
 * Converts PhotoContentItem to and from JSON by reading and writing only the figure array. Each
 * element is handed to Moshi's adapter for Figure. The derived properties credits, caption,
 * wideImageUrl and squareImageUrl are never written. They are recomputed from figure whenever an
 * item is constructed.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PhotoContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoContentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("figure")

  /**
   * This adapter is built from the parameterized type List<Figure>, so it delegates each array
   * element to Figure's adapter.
   */
  private val listOfFigureAdapter: JsonAdapter<List<Figure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Figure::class.java), emptySet(), "figure")

  override fun toString(): String = "GeneratedJsonAdapter(PhotoContentItem)"

  override fun fromJson(reader: JsonReader): PhotoContentItem {
    var figure: List<Figure>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an item whose derived values are all null. A JSON
        // null throws instead.
        0 -> figure = listOfFigureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("figure", "figure", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoContentItem(
        figure = figure ?: throw Util.missingProperty("figure", "figure", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PhotoContentItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("figure")
    listOfFigureAdapter.toJson(writer, value.figure)
    writer.endObject()
  }
}
