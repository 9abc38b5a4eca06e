/*
 * Reads and writes ArticleDetailNodeDocument as a JSON object whose only recognised key,
 * mediagroup, holds an array of PhotoContentItem. The list adapter is resolved once from the
 * parameterized type List<PhotoContentItem>, and reading and writing both pass the array through
 * it.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailNodeDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetailNodeDocument>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("mediagroup")
    /**
     * The parameterized type carries the element type, which a raw List class would not, so Moshi
     * can pick the PhotoContentItem adapter for each element.
     */
    @JvmField
    val listOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, PhotoContentItem::class.java), emptySet(), "mediagroup")

    override fun fromJson(reader: JsonReader): ArticleDetailNodeDocument {
        var photoContentItems: List<PhotoContentItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"mediagroup": [], "id": 5} this yields index 0 and then -1: the empty list is
            // kept, and id is skipped name first, then value.
            when (reader.selectName(options)) {
                0 -> photoContentItems = listOfPhotoContentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediagroup",
                    "mediagroup",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without mediagroup, including {}, fails here instead of producing an empty
        // list.
        return ArticleDetailNodeDocument(
            photoContentItems ?: throw Util.missingProperty("mediagroup", "mediagroup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailNodeDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has exactly one key, however many keys the input had.
        writer.beginObject()
        writer.name("mediagroup")
        listOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailNodeDocument)"
}
