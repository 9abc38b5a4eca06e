/*
 * Converts PageLink to and from JSON. The single "list" key is decoded by a Moshi adapter for List
 * of PageLinkListItem, which handles each element. A missing key or JSON null leaves list null.
 * Unknown keys are skipped, and toJson always emits the "list" key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PageLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PageLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    /**
     * The element type is given through Types.newParameterizedType, so Moshi looks up the adapter
     * for PageLinkListItem.
     */
    private val nullableListOfPageLinkListItemAdapter: JsonAdapter<List<PageLinkListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PageLinkListItem::class.java), emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(PageLink)"

    override fun fromJson(reader: JsonReader): PageLink {
        var list: List<PageLinkListItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole array is handed to the list adapter; only index 0 exists because
                // options holds one name.
                0 -> list = nullableListOfPageLinkListItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PageLink(
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value: PageLink?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        // A null list is passed to the adapter as is, so the key is written even when it has no
        // items.
        nullableListOfPageLinkListItemAdapter.toJson(writer, value.list)

        writer.endObject()
    }
}
