/*
 * Reads and writes a SpectatorDataDocument by hand with Moshi's streaming API. The constructor
 * looks up one list adapter for each of the four properties. fromJson matches each JSON name
 * against a fixed options table and hands the value to the matching list adapter. toJson writes
 * the same four names in the same order, so a document written by this adapter reads back through
 * the same key table.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.bradara.android.core.api.eidos.model.ContentItem
import com.bradara.android.core.api.eidos.model.ElementsItem
import com.bradara.android.core.api.eidos.model.HeadItem
import com.bradara.android.core.api.eidos.model.PhotoContentItem

class SpectatorDataDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<SpectatorDataDocument>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson: 0 is
     * headgroup and 3 is "_elements", so reordering them would misroute values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headgroup", "mediagroup", "content", "_elements")

    private val nullableListOfHeadItemAdapter: JsonAdapter<List<HeadItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HeadItem::class.java
            ),
            emptySet(),
            "headgroup"
        )

    private val nullableListOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PhotoContentItem::class.java
            ),
            emptySet(),
            "mediagroup"
        )

    private val nullableListOfContentItemAdapter: JsonAdapter<List<ContentItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContentItem::class.java
            ),
            emptySet(),
            "content"
        )

    /**
     * The name passed here is the Kotlin property name, while the JSON key read and written for
     * this list is "_elements".
     */
    private val nullableListOfElementsItemAdapter: JsonAdapter<List<ElementsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ElementsItem::class.java
            ),
            emptySet(),
            "elements"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SpectatorDataDocument)"

    /**
     * Each property starts as null, so a key missing from the object yields a null list rather
     * than an error, and an empty object gives a document with all four lists null.
     */
    override fun fromJson(reader: JsonReader): SpectatorDataDocument {
        var headgroup: List<HeadItem>? = null
        var mediagroup: List<PhotoContentItem>? = null
        var content: List<ContentItem>? = null
        var elements: List<ElementsItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options or -1 for any other name; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> headgroup = nullableListOfHeadItemAdapter.fromJson(reader)
                1 -> mediagroup = nullableListOfPhotoContentItemAdapter.fromJson(reader)
                2 -> content = nullableListOfContentItemAdapter.fromJson(reader)
                3 -> elements = nullableListOfElementsItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The lists are not checked, so a null from a list adapter reaches the document unchanged.
        return SpectatorDataDocument(headgroup, mediagroup, content, elements)
    }

    /**
     * Only a null document is refused; null lists inside it are passed to their adapters like any
     * other value.
     */
    override fun toJson(writer: JsonWriter, value: SpectatorDataDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("headgroup")
        nullableListOfHeadItemAdapter.toJson(writer, value.headgroup)

        writer.name("mediagroup")
        nullableListOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)

        writer.name("content")
        nullableListOfContentItemAdapter.toJson(writer, value.content)

        // Writing "_elements" rather than the property name keeps the output readable by fromJson,
        // whose options table expects that key.
        writer.name("_elements")
        nullableListOfElementsItemAdapter.toJson(writer, value.elements)

        writer.endObject()
    }
}
