/*
 * Converts between LiveblogPostElements and a JSON object whose only known key is _elements. The
 * list and its ContentItem entries are handled by an adapter that the Moshi instance supplies.
 * fromJson ignores every other key. toJson always writes exactly that one key.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.bradara.android.core.api.eidos.model.ContentItem

/**
 * Generated JSON adapter for [LiveblogPostElements].
 */
class LiveblogPostElementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveblogPostElements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_elements")
    /**
     * Kotlin nullability of the list and its elements is not part of a runtime Type, so Moshi is
     * asked for a plain List parameterized by ContentItem.
     */
    private val nullableListOfNullableContentItemAdapter: JsonAdapter<List<ContentItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ContentItem::class.java), emptySet(), "body")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LiveblogPostElements").append(')') }

    override fun fromJson(reader: JsonReader): LiveblogPostElements {
        // Stays null when the object has no _elements key. For example, {"other": 1} takes the -1
        // branch and still returns LiveblogPostElements(body = null).
        var body: List<ContentItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableListOfNullableContentItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveblogPostElements(
            body = body
        )
    }

    /**
     * A null top-level value is rejected instead of being written as JSON null. Only the nullSafe
     * wrapper named in the message turns that case into a null write.
     */
    override fun toJson(writer: JsonWriter, value: LiveblogPostElements?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_elements")
        nullableListOfNullableContentItemAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
