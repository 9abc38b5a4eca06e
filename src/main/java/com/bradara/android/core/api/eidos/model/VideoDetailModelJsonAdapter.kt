/*
 * Reads and writes VideoDetailModel as a JSON object with one required key, data, whose contents
 * are handled by the VideoDetailData adapter from Moshi. Reading skips other keys. A null or
 * missing data value throws JsonDataException.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoDetailModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val videoDetailDataAdapter: JsonAdapter<VideoDetailData> =
            moshi.adapter(VideoDetailData::class.java, emptySet(), "data")

    public override fun toString(): String = "GeneratedJsonAdapter(VideoDetailModel)"

    public override fun fromJson(reader: JsonReader): VideoDetailModel {
        // Null means data has not been read yet; a repeated key overwrites the earlier value.
        var data: VideoDetailData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for data is rejected rather than stored.
                0 -> data =
                    videoDetailDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data", "data", reader)

                -1 -> {
                    // Unrecognised keys are skipped in full so the loop stays aligned on names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, once every key has had a chance to appear.
        return VideoDetailModel(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: VideoDetailModel?) {
        // Null values are refused; wrap with nullSafe to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        videoDetailDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
