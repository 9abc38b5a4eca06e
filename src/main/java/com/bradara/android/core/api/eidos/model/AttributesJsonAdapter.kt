/*
 * Converts between Attributes and a JSON object with Moshi, passing each field's value to a
 * per-type adapter created once in the constructor. Reading matches each key to an index in
 * options, stores the decoded value in a local variable, and builds Attributes only after the
 * closing brace. Writing emits all eight keys in a fixed order. The JSON key firstPublicationDate
 * maps to publicationDate, and masterStoryUuid maps to parentId.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attributes>() {
  /**
   * The position of each name is the index that selectName returns (firstPublicationDate is 0 and
   * hideMainPhoto is 7), so reordering this list requires the when branches below to change with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstPublicationDate",
      "main", "webReference", "language", "footballEntities", "mediaInfo", "masterStoryUuid",
      "hideMainPhoto")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "publicationDate")

  private val mainAttributesAdapter: JsonAdapter<MainAttributes> =
      moshi.adapter(MainAttributes::class.java, emptySet(), "main")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webReference")

  private val nullableListOfFootballEntityAdapter:
      JsonAdapter<List<FootballEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FootballEntity::class.java), emptySet(), "footballEntities")

  private val nullableMediaInfoAdapter: JsonAdapter<MediaInfo?> = moshi.adapter(MediaInfo::class.java,
      emptySet(), "mediaInfo")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be held as a null value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hideMainPhoto")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Attributes").append(')') }

  /**
   * Fields other than publicationDate and main default to null when their key is absent, and a
   * repeated key keeps the value read last.
   */
  override fun fromJson(reader: JsonReader): Attributes {
    var publicationDate: Date? = null
    var main: MainAttributes? = null
    var webReference: String? = null
    var language: String? = null
    var footballEntities: List<FootballEntity>? = null
    var mediaInfo: MediaInfo? = null
    // Filled from the masterStoryUuid key at index 6, not from a key named parentId.
    var parentId: String? = null
    var hideMainPhoto: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          publicationDate = dateAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with unexpectedNull, which is a
          // separate case from the key being absent.
          if (publicationDate == null) {
            throw Util.unexpectedNull("publicationDate", "firstPublicationDate", reader)
          }
        }

        1 -> {
          main = mainAttributesAdapter.fromJson(reader)
          if (main == null) {
            throw Util.unexpectedNull("main", "main", reader)
          }
        }

        2 -> webReference = nullableStringAdapter.fromJson(reader)
        3 -> language = nullableStringAdapter.fromJson(reader)
        4 -> footballEntities = nullableListOfFootballEntityAdapter.fromJson(reader)
        5 -> mediaInfo = nullableMediaInfoAdapter.fromJson(reader)
        6 -> parentId = nullableStringAdapter.fromJson(reader)
        7 -> hideMainPhoto = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here, so an object holding only "main" throws
    // missingProperty for firstPublicationDate.
    return Attributes(
        publicationDate = publicationDate ?: throw Util.missingProperty("publicationDate",
            "firstPublicationDate", reader),
        main = main ?: throw Util.missingProperty("main", "main", reader),
        webReference = webReference,
        language = language,
        footballEntities = footballEntities,
        mediaInfo = mediaInfo,
        parentId = parentId,
        hideMainPhoto = hideMainPhoto,
    )
  }

  /**
   * A null value is rejected, and callers must wrap this adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: Attributes?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("firstPublicationDate")
      dateAdapter.toJson(writer, value.publicationDate)
      writer.name("main")
      mainAttributesAdapter.toJson(writer, value.main)
      writer.name("webReference")
      nullableStringAdapter.toJson(writer, value.webReference)
      writer.name("language")
      nullableStringAdapter.toJson(writer, value.language)
      writer.name("footballEntities")
      nullableListOfFootballEntityAdapter.toJson(writer, value.footballEntities)
      writer.name("mediaInfo")
      nullableMediaInfoAdapter.toJson(writer, value.mediaInfo)
      // parentId is written under masterStoryUuid, which mirrors how fromJson reads it.
      writer.name("masterStoryUuid")
      nullableStringAdapter.toJson(writer, value.parentId)
      writer.name("hideMainPhoto")
      nullableBooleanAdapter.toJson(writer, value.hideMainPhoto)
      writer.endObject()
  }
}
