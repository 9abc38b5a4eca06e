/*
 * Reads and writes the nested TeamOrigin object, whose only field is sourceMatchId. During
 * reading, unknown keys are skipped and a repeated key keeps its last value. The object is built
 * after endObject. A JSON null for sourceMatchId throws unexpectedNull at once, while a missing
 * key throws missingProperty at the end.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BracketApiDataModel_TeamOriginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BracketApiDataModel.TeamOrigin>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sourceMatchId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceMatchId")

    override fun toString(): String = "GeneratedJsonAdapter(BracketApiDataModel.TeamOrigin)"

    override fun fromJson(reader: JsonReader): BracketApiDataModel.TeamOrigin {
        var sourceMatchId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only name in options, so every other key goes to the -1 branch.
                0 -> sourceMatchId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceMatchId", "sourceMatchId", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared, since an explicit null already threw above.
        if (sourceMatchId == null) throw Util.missingProperty("sourceMatchId", "sourceMatchId", reader)
        return BracketApiDataModel.TeamOrigin(
            sourceMatchId = sourceMatchId
        )
    }

    /**
     * Like the parent adapter, a null value throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: BracketApiDataModel.TeamOrigin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceMatchId")
        stringAdapter.toJson(writer, value_.sourceMatchId)
        writer.endObject()
    }
}
