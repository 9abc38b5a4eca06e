/*
 * Reads and writes GalleryDetailDocument as a JSON object whose single required key, content,
 * holds a list of PhotoContentItem. Unknown keys are skipped, and if content appears twice the
 * last value wins. The object is built only after the closing brace.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalleryDetailDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryDetailDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    /**
     * Obtained for the parameterized List<PhotoContentItem> type, so Moshi decodes each element
     * with its adapter for PhotoContentItem.
     */
    private val listOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        PhotoContentItem::class.java), emptySet(), "content")

    override fun fromJson(reader: JsonReader): GalleryDetailDocument {
        var content: List<PhotoContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = listOfPhotoContentItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent content key fails here with a missing-property error. That is distinct from
        // the unexpected-null error thrown above when the key is present but null.
        return GalleryDetailDocument(
            content = content ?: throw Util.missingProperty("content", "content",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalleryDetailDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfPhotoContentItemAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GalleryDetailDocument").append(')') }
}
