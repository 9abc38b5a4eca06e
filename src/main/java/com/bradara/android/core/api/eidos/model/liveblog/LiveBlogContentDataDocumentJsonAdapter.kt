/*
 * Reads and writes LiveBlogContentDataDocument, in which mediagroup is a required, non-null list
 * of PhotoContentItem and content is an optional list of PromoLinkContentItem. Both list adapters
 * come from Moshi for parameterized List types built at construction. fromJson accepts the keys in
 * any order and skips unknown ones, but fails if mediagroup is null or absent; toJson writes
 * mediagroup and then content.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.PhotoContentItem

class LiveBlogContentDataDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogContentDataDocument>() {
    val options: JsonReader.Options = JsonReader.Options.of("mediagroup", "content")

    /**
     * Types.newParameterizedType builds List<PhotoContentItem> so that Moshi can resolve an
     * adapter for the elements.
     */
    val listOfPhotoContentItemAdapter: JsonAdapter<List<PhotoContentItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoContentItem::class.java),
            emptySet(), "mediagroup")

    val nullableListOfPromoLinkContentItemAdapter: JsonAdapter<List<PromoLinkContentItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromoLinkContentItem::class.java),
            emptySet(), "content")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveBlogContentDataDocument)"
    }
    override fun fromJson(reader: JsonReader): LiveBlogContentDataDocument {
        var _reader: JsonReader = reader
        var mediagroup: List<PhotoContentItem>? = null
        var content: List<PromoLinkContentItem>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // A mediagroup that is present but null fails at once, with the reader's path
                    // in the error, so {"mediagroup":null} stops here before the object is
                    // finished.
                    mediagroup = listOfPhotoContentItemAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("mediagroup", "mediagroup", _reader)
                }
                1 -> {
                    // content stays null both when the key is absent and when its value is null.
                    content = nullableListOfPromoLinkContentItemAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()
        // If mediagroup is still null after the loop, the key never appeared, so missingProperty
        // throws; for example, {"content":[]} fails here.
        return LiveBlogContentDataDocument(
                mediagroup = mediagroup ?: throw Util.missingProperty("mediagroup", "mediagroup", _reader),
                content = content,
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogContentDataDocument?) {
        // A null document throws; wrap the adapter with nullSafe() to allow one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediagroup")
        listOfPhotoContentItemAdapter.toJson(writer, value.mediagroup)
        writer.name("content")
        nullableListOfPromoLinkContentItemAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
