/*
 * Reads and writes VideoDetailDocument as a JSON object with one key, mediagroup, and passes the
 * array itself to the List<PhotoContentItem> adapter that Moshi resolves. Reading ignores other
 * keys. A null or absent mediagroup throws JsonDataException. Writing emits only that key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoDetailDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDetailDocument>() {
    /**
     * Name table for selectName: index 0 matches mediagroup, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mediagroup")

    /**
     * Element parsing is delegated to the adapter Moshi resolves for List<PhotoContentItem>,
     * looked up once when this adapter is built.
     */
    private val listOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PhotoContentItem::class.java), emptySet(), "mediagroup")

    public override fun toString(): String = "GeneratedJsonAdapter(VideoDetailDocument)"

    public override fun fromJson(reader: JsonReader): VideoDetailDocument {
        // Stays null until the key is seen; if mediagroup appears twice, the later value
        // overwrites the earlier one.
        var mediagroup: List<PhotoContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A mediagroup that is present but JSON null is rejected here with the property
                // name and reader path.
                0 ->
                    mediagroup = listOfPhotoContentItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mediagroup", "mediagroup", reader)

                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key can only be detected after the whole object is read, so the absence check
        // happens here.
        return VideoDetailDocument(
            mediagroup = mediagroup ?: throw Util.missingProperty("mediagroup", "mediagroup",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: VideoDetailDocument?) {
        // Null values are refused; callers that want null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediagroup")
        listOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)
        writer.endObject()
    }
}
