/*
 * Converts VideoAttributes to and from a JSON object, using one delegate adapter per field, each
 * taken from the Moshi instance once at construction. fromJson stores each field in a nullable
 * local as keys arrive, in any order. It builds the object only after the closing brace, so a
 * missing required key is reported only at that point. toJson writes the four keys in a fixed
 * order, under their JSON names rather than the Kotlin property names.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("unused", "PublicApiImplicitType")
class VideoAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAttributes>() {
  /**
   * The order of keys here sets the indices 0 to 3 that selectName returns in fromJson, so any
   * reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstPublicationDate",
      "main", "footballEntities", "mediaInfo")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "publicationDate")

  private val mainAttributesAdapter: JsonAdapter<MainAttributes> =
      moshi.adapter(MainAttributes::class.java, emptySet(), "main")

  private val nullableListOfFootballEntityAdapter: JsonAdapter<List<FootballEntity>?> =
      moshi.adapter<List<FootballEntity>?>(Types.newParameterizedType(List::class.java,
      FootballEntity::class.java), emptySet(), "footballEntities")

  private val mediaInfoAttributesAdapter: JsonAdapter<MediaInfoAttributes> =
      moshi.adapter(MediaInfoAttributes::class.java, emptySet(), "mediaInfo")

  override fun toString(): String = "GeneratedJsonAdapter(VideoAttributes)"

  override fun fromJson(reader: JsonReader): VideoAttributes {
    var publicationDate: Date? = null
    var main: MainAttributes? = null
    var footballEntities: List<FootballEntity>? = null
    var mediaInfo: MediaInfoAttributes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and -1 stands for any key not
      // listed in options.
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a required field fails at once, and the error names both the
        // Kotlin property and the JSON key.
        0 -> publicationDate = this.dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publicationDate", "firstPublicationDate", reader)

        1 -> main = this.mainAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("main", "main", reader)

        // footballEntities is optional, so an explicit null and an absent key both leave it null
        // without error.
        2 -> footballEntities =
            this.nullableListOfFootballEntityAdapter.fromJson(reader)

        3 -> mediaInfo = this.mediaInfoAttributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mediaInfo", "mediaInfo", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the input, so missingProperty is
    // thrown for the first such field in constructor order.
    return VideoAttributes(
        publicationDate = publicationDate ?: throw
            Util.missingProperty("publicationDate", "firstPublicationDate", reader),
        main = main ?: throw
            Util.missingProperty("main", "main", reader),
        footballEntities = footballEntities,
        mediaInfo = mediaInfo ?: throw
            Util.missingProperty("mediaInfo", "mediaInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstPublicationDate")
    this.dateAdapter.toJson(writer, value.publicationDate)
    writer.name("main")
    this.mainAttributesAdapter.toJson(writer, value.main)
    writer.name("footballEntities")
    this.nullableListOfFootballEntityAdapter.toJson(writer, value.footballEntities)
    writer.name("mediaInfo")
    this.mediaInfoAttributesAdapter.toJson(writer, value.mediaInfo)
    writer.endObject()
  }
}
