/*
 * Converts between JSON objects with the keys firstPublicationDate and main and
 * ArticleDetailNodeAttributes values. Each value goes through a Moshi adapter for Date or
 * MainAttributes, and both adapters are built once in the constructor. Reading holds the two
 * values in locals while it walks the object's keys, and builds the result only after the object
 * closes. Writing emits both keys in a fixed order.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class ArticleDetailNodeAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDetailNodeAttributes>() {
    /**
     * The index order here is what selectName returns: firstPublicationDate gives 0, main gives 1,
     * and any other key gives -1.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("firstPublicationDate", "main")
    /**
     * The Moshi instance must have a Date adapter registered, because Moshi has no built-in
     * adapter for java.util.Date and the lookup fails when this class is constructed.
     */
    @JvmField
    val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "publicationDate")
    @JvmField
    val mainAttributesAdapter: JsonAdapter<MainAttributes> = moshi
        .adapter(MainAttributes::class.java, emptySet(), "main")

    override fun fromJson(reader: JsonReader): ArticleDetailNodeAttributes {
        var date: Date? = null
        var mainAttributes: MainAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws at once, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicationDate", "firstPublicationDate", reader)

                1 -> mainAttributes = mainAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "main",
                    "main",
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
        // The arguments are positional, so the constructor must take the date first; a key that
        // never appeared throws a missing-property error here.
        return ArticleDetailNodeAttributes(
            date ?: throw Util.missingProperty("publicationDate", "firstPublicationDate", reader),
            mainAttributes ?: throw Util.missingProperty("main", "main", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDetailNodeAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstPublicationDate")
        dateAdapter.toJson(writer, value.publicationDate)
        writer.name("main")
        mainAttributesAdapter.toJson(writer, value.main)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailNodeAttributes)"
}
