/*
 * Converts GalleryDetailData to and from a JSON object with three required, non-null keys: id,
 * title and files. Reading stores each recognised key in a local nullable variable, in whatever
 * order the keys arrive, and skips any other key. The object is built only after the closing
 * brace, so an absent key is reported as a missing property and an explicit JSON null as an
 * unexpected null. Writing emits the keys in a fixed order through the same delegate adapters.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalleryDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryDetailData>() {
    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * this order: 0 is id, 1 is title and 2 is files.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "files")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    /**
     * Built from the parameterized type Files<GalleryDetailDocument>, so Moshi knows the element
     * type at runtime despite generic erasure.
     */
    private val filesOfGalleryDetailDocumentAdapter:
            JsonAdapter<Files<GalleryDetailDocument>> = moshi.adapter(Types.newParameterizedType(
        Files::class.java, GalleryDetailDocument::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): GalleryDetailData {
        var id: String? = null
        var title: String? = null
        var files: Files<GalleryDetailDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> files = filesOfGalleryDetailDocumentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("files", "files", reader)

                else -> {
                    // For a name not in the options, selectName returns -1 without consuming it,
                    // so the name is skipped first and then its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalleryDetailData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalleryDetailData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("files")
        filesOfGalleryDetailDocumentAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GalleryDetailData").append(')') }
}
