/*
 * Converts Links to and from a JSON object whose single recognised key is pagelink. Reading hands
 * that value to a nullable PageLink adapter from Moshi and ignores every other key. Writing always
 * emits the pagelink key, even when its value is null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Links>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pagelink")

    private val nullablePageLinkAdapter: JsonAdapter<PageLink?> =
        moshi.adapter(PageLink::class.java, emptySet(), "pagelink")

    override fun toString(): String =
        "GeneratedJsonAdapter(Links)"

    override fun fromJson(reader: JsonReader): Links {
        reader.beginObject()
        // Stays null for an empty object or when pagelink is absent, so {} decodes to
        // Links(pagelink = null).
        var pageLink: PageLink? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageLink = nullablePageLinkAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched keys are not consumed by selectName, which is why the name and the
                    // value are skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Links(
            pagelink = pageLink
        )
    }

    override fun toJson(writer: JsonWriter, value: Links?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagelink")
        nullablePageLinkAdapter.toJson(writer, value.pagelink)
        writer.endObject()
    }
}
