/*
 * Reads and writes ContentDataDocument, whose only field is the required mediagroup list, by
 * handing the list to a List<PhotoContentItem> adapter from Moshi. fromJson skips unknown keys and
 * checks for the list after the object closes, and toJson writes the single key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContentDataDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ContentDataDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mediagroup")

    /**
     * newParameterizedType keeps the element type, so each array element goes through the
     * PhotoContentItem adapter instead of becoming a generic map.
     */
    private val listOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>> =
            moshi.adapter<List<PhotoContentItem>>(Types.newParameterizedType(List::class.java,
            PhotoContentItem::class.java), emptySet(), "mediagroup")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContentDataDocument").append(')') }

    /**
     * An explicit "mediagroup": null throws unexpectedNull at once, while a missing key throws
     * missingProperty after endObject. An empty array is accepted and gives an empty list, and if
     * the key repeats, the last list wins.
     */
    public override fun fromJson(reader: JsonReader): ContentDataDocument {
        var mediagroup: List<PhotoContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mediagroup = listOfPhotoContentItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mediagroup", "mediagroup", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentDataDocument(
            mediagroup = mediagroup ?:
                    throw Util.missingProperty("mediagroup", "mediagroup", reader)
        )
    }

    /**
     * Rejects a null document; wrap in nullSafe() to write nullable values.
     */
    public override fun toJson(writer: JsonWriter, value: ContentDataDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediagroup")
        listOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)
        writer.endObject()
    }
}
