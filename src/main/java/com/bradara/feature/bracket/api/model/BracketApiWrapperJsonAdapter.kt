/*
 * Reads and writes BracketApiWrapper, whose single "data" key holds an array of bracket entries.
 * Each element is parsed by the BracketApiDataModel adapter that moshi supplies for the list's
 * element type. The list must be present and non-null, though an empty array is accepted.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BracketApiWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BracketApiWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterized List type makes moshi build a list adapter that delegates each element to
     * the model adapter.
     */
    private val listOfBracketApiDataModelAdapter: JsonAdapter<List<BracketApiDataModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BracketApiDataModel::class.java
            ),
            emptySet(),
            "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(BracketApiWrapper)"

    override fun fromJson(reader: JsonReader): BracketApiWrapper {
        var data: List<BracketApiDataModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property "data_" and the JSON key "data"; a null array
                // fails here, before the object is finished.
                0 -> data =
                    listOfBracketApiDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the "data" key is absent from the object.
        if (data == null) throw Util.missingProperty("data_", "data", reader)
        return BracketApiWrapper(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: BracketApiWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfBracketApiDataModelAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
