/*
 * Converts LiveBlogNodeDocument to and from a JSON object keyed by mediagroup, a list of
 * PhotoContentItem handled by a list adapter that Moshi builds from a parameterized type. Reading
 * treats the key as optional and nullable and ignores every other key, while writing names
 * mediagroup for every non-null document.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.bradara.android.core.api.eidos.model.PhotoContentItem

class LiveBlogNodeDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveBlogNodeDocument>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("mediagroup")

    /**
     * The element type is erased from List::class.java, so newParameterizedType supplies it for
     * Moshi to decode each element.
     */
    private val nullableListOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PhotoContentItem::class.java,
            ),
            emptySet(),
            "mediagroup",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogNodeDocument)"

    override fun fromJson(reader: JsonReader): LiveBlogNodeDocument {
        var mediagroup: List<PhotoContentItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or null mediagroup yields a null list while [] yields an empty one,
                // and LiveBlogNode.mediaItem treats both as having no item.
                0 -> mediagroup = nullableListOfPhotoContentItemAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps unknown keys from stopping the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveBlogNodeDocument(
            mediagroup = mediagroup,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveBlogNodeDocument?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // The nullable list is passed straight to the list adapter, so a null mediagroup is not
        // rejected here.
        writer.name("mediagroup")
        nullableListOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)
        writer.endObject()
    }
}
