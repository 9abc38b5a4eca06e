/*
 * Converts Stadium.GeoLocation to and from a JSON object with "latitude" and "longitude" numbers,
 * both read and written through one shared Double adapter. fromJson matches each key against the
 * options list, stores the value in a local and skips unknown keys. Once the object closes, both
 * locals must be set or a missing-property error is thrown. toJson always writes latitude first,
 * then longitude.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Stadium_GeoLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Stadium.GeoLocation>() {
    /**
     * selectName returns 0 for "latitude" and 1 for "longitude", matching the branch numbers
     * below, so reordering these names means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * Built once for the primitive double type and shared by both coordinate fields.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "latitude"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Stadium.GeoLocation)"

    override fun fromJson(reader: JsonReader): Stadium.GeoLocation {
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader
                    )
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader
                    )
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Stadium.GeoLocation(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Stadium.GeoLocation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
