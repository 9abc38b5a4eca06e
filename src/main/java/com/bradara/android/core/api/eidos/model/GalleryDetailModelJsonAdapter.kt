/*
 * Reads and writes GalleryDetailModel as a JSON object with one required key, data. Its value is
 * handed to the GalleryDetailData adapter that Moshi supplies. Other keys are skipped, and the
 * model is built after the closing brace.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalleryDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryDetailModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once, when this adapter is constructed, and reused for every read and write of the
     * nested data object.
     */
    private val galleryDetailDataAdapter: JsonAdapter<GalleryDetailData> =
            moshi.adapter(GalleryDetailData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): GalleryDetailModel {
        var data: GalleryDetailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = galleryDetailDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data", "data", reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalleryDetailModel(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GalleryDetailModel?) {
        // Writing requires a non-null model. Callers holding a nullable value must use the
        // nullSafe() wrapper, which writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        galleryDetailDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GalleryDetailModel").append(')') }
}
