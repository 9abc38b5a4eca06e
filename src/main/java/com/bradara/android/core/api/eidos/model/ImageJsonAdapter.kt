/*
 * Converts Image to and from a JSON object keyed "data-id", "src", "emk-softCrop", "emk-width" and
 * "emk-height". fromJson stores each field in a local nullable as keys arrive in any order and
 * skips unknown keys. After the object closes, it requires id, src and crop and leaves width and
 * height possibly null. The single string adapter serves both id and src, and toJson writes the
 * five names in a fixed order.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Image>() {
    /**
     * Positions 0 to 4 in this list are the branch indices in fromJson, so reordering the list
     * means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data-id",
            "src",
            "emk-softCrop",
            "emk-width",
            "emk-height",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )
    private val cropAdapter: JsonAdapter<Image.Crop> =
        moshi.adapter<Image.Crop>(
            Image.Crop::class.java,
            emptySet(),
            "crop",
        )
    /**
     * The boxed Integer type lets a JSON null be read as null instead of failing, as the optional
     * dimensions require.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "width",
        )

    override fun fromJson(reader: JsonReader): Image {
        var id: String? = null
        var src: String? = null
        var crop: Image.Crop? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "data-id", reader)
                1 -> src =
                    stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("src", "src", reader)
                // The crop text must match one of Crop's JSON names, and an explicit null throws.
                2 -> crop =
                    cropAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "crop",
                        "emk-softCrop",
                        reader,
                    )
                // Width and height accept null or may be absent entirely, and a repeated key keeps
                // the last value.
                3 -> width = nullableIntAdapter.fromJson(reader)
                4 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields missing from the object fail here, so {"src":"a","emk-softCrop":"Wide"}
        // throws for the absent "data-id".
        return Image(
            id = id ?: throw Util.missingProperty("id", "data-id", reader),
            src = src ?: throw Util.missingProperty("src", "src", reader),
            crop = crop ?: throw Util.missingProperty("crop", "emk-softCrop", reader),
            width = width,
            height = height,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Image?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data-id")
        stringAdapter.toJson(writer, value.id)
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.name("emk-softCrop")
        cropAdapter.toJson(writer, value.crop)
        // Null dimensions go straight to the nullable adapter rather than being rejected like the
        // required fields.
        writer.name("emk-width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("emk-height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
