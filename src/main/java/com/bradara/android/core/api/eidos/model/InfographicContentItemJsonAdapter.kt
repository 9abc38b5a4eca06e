/*
 * Reads and writes InfographicContentItem as a JSON object that holds one "figure" array. fromJson
 * hands the array to a List<Figure> adapter obtained from Moshi, skips unknown keys, and requires
 * the key to be present and non-null. An empty array is accepted and yields an item whose derived
 * fields are all null. toJson writes the list back under the same key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InfographicContentItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfographicContentItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("figure")

    /**
     * Types.newParameterizedType builds the List<Figure> type so that Moshi supplies a collection
     * adapter whose elements go through the Figure adapter.
     */
    private val listOfFigureAdapter: JsonAdapter<List<Figure>> =
        moshi.adapter<List<Figure>>(
            Types.newParameterizedType(
                List::class.java,
                Figure::class.java,
            ),
            emptySet(),
            "figure",
        )

    override fun fromJson(reader: JsonReader): InfographicContentItem {
        var figure: List<Figure>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "figure" throws instead of producing an empty list, and a
                // repeated key keeps the last array.
                0 -> figure =
                    listOfFigureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "figure",
                            "figure",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "figure" key fails only after the whole object has been consumed.
        return InfographicContentItem(
            figure = figure ?: throw Util.missingProperty(
                "figure",
                "figure",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InfographicContentItem?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("figure")
        listOfFigureAdapter.toJson(writer, value.figure)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InfographicContentItem)"
}
