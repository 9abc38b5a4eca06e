/*
 * Converts VideoDetailData to and from a JSON object with five keys, passing each value to an
 * adapter taken from Moshi once at construction. fromJson gathers keys in any order into nullable
 * locals and constructs the object only after the closing brace, so all five fields are required
 * and non-null. The derived body properties of VideoDetailData are never read or written here; the
 * constructor recomputes them on each parse.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "PublicApiImplicitType")
class VideoDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDetailData>() {
  /**
   * The positions in this list are the indices that selectName returns, and the when branches in
   * fromJson match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes", "files",
      "title", "summary")

  /**
   * Shared by id, title and summary, since all three are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val videoAttributesAdapter: JsonAdapter<VideoAttributes> =
      moshi.adapter(VideoAttributes::class.java, emptySet(), "attributes")

  /**
   * Built with a parameterized type, so the adapter for Files receives VideoDetailDocument as its
   * type argument.
   */
  private val filesOfVideoDetailDocumentAdapter: JsonAdapter<Files<VideoDetailDocument>> =
      moshi.adapter<Files<VideoDetailDocument>>(Types.newParameterizedType(Files::class.java,
      VideoDetailDocument::class.java), emptySet(), "files")

  override fun toString(): String = "GeneratedJsonAdapter(VideoDetailData)"

  override fun fromJson(reader: JsonReader): VideoDetailData {
    var id: String? = null
    var attributes: VideoAttributes? = null
    var files: Files<VideoDetailDocument>? = null
    var title: String? = null
    var summary: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails immediately, and a repeated key replaces the earlier value.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)

        1 -> attributes = this.videoAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)

        2 -> files = this.filesOfVideoDetailDocumentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("files", "files", reader)

        3 -> title = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)

        4 -> summary = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("summary", "summary", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, including any nested object or array, so reading resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null here had no key in the input and throws missingProperty. For
    // example, a payload that lacks summary fails only after its closing brace has been read.
    return VideoDetailData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw
            Util.missingProperty("attributes", "attributes", reader),
        files = files ?: throw Util.missingProperty("files", "files", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoDetailData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    this.videoAttributesAdapter.toJson(writer, value.attributes)
    writer.name("files")
    this.filesOfVideoDetailDocumentAdapter.toJson(writer, value.files)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("summary")
    this.stringAdapter.toJson(writer, value.summary)
    writer.endObject()
  }
}
