/*
 * Turns one article document JSON object into an ArticleDetailDocument and writes it back out. One
 * name table and one list adapter per key are built once, from the Moshi instance given to the
 * constructor. fromJson walks the object's keys and hands each value to its adapter. Required keys
 * are checked only after the closing brace. toJson writes the same five keys back, using
 * "_elements" for the elements property.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailDocument>() {
    /**
     * Key order here fixes the indexes that selectName returns, so "linkgroup" yields 3 and
     * "_elements" yields 4. Reordering these entries means renumbering the when branches in
     * fromJson to match.
     */
    val options = JsonReader.Options.of(
        "headgroup",
        "content",
        "mediagroup",
        "linkgroup",
        "_elements",
    )

    /**
     * The adapters typed with a nullable list accept a JSON null for their key. The adapters for
     * mediagroup and elements do not.
     */
    val nullableListOfHeadItemAdapter = moshi.adapter<List<HeadItem>?>(
        Types.newParameterizedType(List::class.java, HeadItem::class.java),
        emptySet(),
        "headgroup",
    )
    val nullableListOfContentItemAdapter =
        moshi.adapter<List<ContentItem>?>(
            Types.newParameterizedType(
                List::class.java,
                ContentItem::class.java,
            ),
            emptySet(),
            "content",
        )
    val listOfPhotoContentItemAdapter =
        moshi.adapter<List<PhotoContentItem>>(
            Types.newParameterizedType(
                List::class.java,
                PhotoContentItem::class.java,
            ),
            emptySet(),
            "mediagroup",
        )
    val nullableListOfLinkContentItemAdapter = moshi.adapter<List<LinkContentItem>?>(
        Types.newParameterizedType(List::class.java, LinkContentItem::class.java),
        emptySet(),
        "linkgroup",
    )
    val listOfElementsItemAdapter = moshi.adapter<List<ElementsItem>>(
        Types.newParameterizedType(List::class.java, ElementsItem::class.java),
        emptySet(),
        "elements",
    )

    /**
     * Each var stays null until its key is met. A repeated key simply overwrites the earlier
     * value. For example, {"mediagroup":[],"_elements":[]} yields null headgroup, content and
     * linkgroup.
     */
    override fun fromJson(reader: JsonReader): ArticleDetailDocument {
        var headgroup: List<HeadItem>? = null
        var content: List<ContentItem>? = null
        var mediagroup: List<PhotoContentItem>? = null
        var links: List<LinkContentItem>? = null
        var elements: List<ElementsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headgroup = nullableListOfHeadItemAdapter.fromJson(reader)
                }
                1 -> {
                    content = nullableListOfContentItemAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit JSON null under "mediagroup" fails at once with a
                    // JsonDataException naming the property, the key and the reader path.
                    mediagroup = listOfPhotoContentItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "mediagroup",
                            "mediagroup",
                            reader,
                        )
                }
                3 -> {
                    links = nullableListOfLinkContentItemAdapter.fromJson(reader)
                }
                4 -> {
                    elements = listOfElementsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "elements",
                        "_elements",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // misread as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject. An object lacking "mediagroup" or
        // "_elements" therefore fails only once it has been read in full.
        return ArticleDetailDocument(
            headgroup = headgroup,
            content = content,
            mediagroup = mediagroup ?: throw Util.missingProperty(
                "mediagroup",
                "mediagroup",
                reader,
            ),
            linkgroup = links,
            elements = elements ?: throw Util.missingProperty(
                "elements",
                "_elements",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArticleDetailDocument?,
    ) {
        // A null document cannot be written as an object, so callers wanting a null written must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in a fixed order. A null list is passed to its adapter as is.
        writer.beginObject()
        writer.name("headgroup")
        nullableListOfHeadItemAdapter.toJson(
            writer,
            value.headgroup,
        )
        writer.name("content")
        nullableListOfContentItemAdapter.toJson(
            writer,
            value.content,
        )
        writer.name("mediagroup")
        listOfPhotoContentItemAdapter.toJson(
            writer,
            value.mediagroup,
        )
        writer.name("linkgroup")
        nullableListOfLinkContentItemAdapter.toJson(
            writer,
            value.linkgroup,
        )
        writer.name("_elements")
        listOfElementsItemAdapter.toJson(
            writer,
            value.elements,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailDocument)"
}
