/*
 * Reads and writes a SpectatorModel, whose single "data" key is required and must not be null.
 * fromJson delegates the value to a SpectatorContentData adapter and fails when the key is absent
 * or its value is null. toJson writes the object back under the same key.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpectatorModelJsonAdapter(moshi: Moshi) : JsonAdapter<SpectatorModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val spectatorContentDataAdapter: JsonAdapter<SpectatorContentData> =
        moshi.adapter(SpectatorContentData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SpectatorModel)"

    override fun fromJson(reader: JsonReader): SpectatorModel {
        var data: SpectatorContentData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once through Util.unexpectedNull instead of being
                // stored, and a repeated key keeps the last value.
                0 -> data = spectatorContentDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If no "data" key was read, data is still null and Util.missingProperty throws, so a
        // returned model always has content data.
        return SpectatorModel(data ?: throw Util.missingProperty("data", "data", reader))
    }

    /**
     * Only a null model is refused here; data itself cannot be null, so it always goes straight to
     * its adapter.
     */
    override fun toJson(writer: JsonWriter, value: SpectatorModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        spectatorContentDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
