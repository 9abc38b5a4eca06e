/*
 * Reads and writes SpectatorAttributeEvent as a JSON object with the keys "type" and "subTypes",
 * passing each value to a String or List<String> adapter taken from Moshi. fromJson collects the
 * fields in any order and then builds the object, failing if "type" is null or absent.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpectatorAttributeEventJsonAdapter(moshi: Moshi) : JsonAdapter<SpectatorAttributeEvent>() {
    /**
     * The key positions here are the indices 0 and 1 that selectName returns; -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "subTypes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeAsString")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "subTypes")

    override fun fromJson(reader: JsonReader): SpectatorAttributeEvent {
        var typeAsString: String? = null
        var subTypes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> typeAsString = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeAsString", "type", reader)
                // A null or absent subTypes is accepted and stays null.
                1 -> subTypes = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is used.
        return SpectatorAttributeEvent(
                typeAsString = typeAsString ?: throw Util.missingProperty("typeAsString",
                        "type", reader),
                subTypes = subTypes
        )
    }

    /**
     * Both key names are always written, including subTypes when it is null.
     */
    override fun toJson(writer: JsonWriter, value: SpectatorAttributeEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.typeAsString)
        writer.name("subTypes")
        nullableListOfStringAdapter.toJson(writer, value.subTypes)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(38).apply { append("GeneratedJsonAdapter(", "SpectatorAttributeEvent", ")") }.toString()
}
