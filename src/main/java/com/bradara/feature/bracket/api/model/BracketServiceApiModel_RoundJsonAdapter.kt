/*
 * Reads and writes BracketServiceApiModel.Round as JSON through Moshi, handing each field to an
 * adapter for its type. fromJson accepts the order, roundId and groups keys in any order and skips
 * unknown names. It builds the Round only when all three fields are present and non-null. toJson
 * writes the three fields in a fixed order and throws on a null Round.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BracketServiceApiModel_RoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BracketServiceApiModel.Round>() {
    /**
     * The position of each name here is the index selectName returns, so reordering these names
     * breaks the branches of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "roundId", "groups")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "roundId")

    private val groupsAdapter: JsonAdapter<List<BracketServiceApiModel.Round.Group>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            BracketServiceApiModel.Round.Group::class.java), emptySet(), "groups")

    override fun fromJson(reader: JsonReader): BracketServiceApiModel.Round {
        // These start as null so that, after the loop, a key that never appeared can be told apart
        // from one that was parsed.
        var order: Int? = null
        var roundId: String? = null
        var groups: List<BracketServiceApiModel.Round.Group>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are both consumed, which leaves the reader on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this required field fails here, with an error
                    // distinct from the field being absent.
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                            "order", reader)
                }
                1 -> {
                    roundId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundId",
                            "roundId", reader)
                }
                2 -> {
                    groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups",
                            "groups", reader)
                }
            }
        }
        reader.endObject()
        // Any key that never appeared in the object leaves its variable null, and the build throws
        // a missing-property error for it.
        return BracketServiceApiModel.Round(
                order = order ?: throw Util.missingProperty("order", "order", reader),
                roundId = roundId ?: throw Util.missingProperty("roundId", "roundId",
                reader),
                groups = groups ?: throw Util.missingProperty("groups", "groups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BracketServiceApiModel.Round?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("roundId")
        stringAdapter.toJson(writer, value_.roundId)
        writer.name("groups")
        groupsAdapter.toJson(writer, value_.groups)
        writer.endObject()
    }

    /**
     * Names the adapter by the type it handles.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BracketServiceApiModel.Round")
        append(')')
    }
}
