/*
 * Reads and writes Figure as a JSON object keyed "figcredits", "figcaption" and "img". Credits and
 * caption may be absent or null, while the image list must be present and non-null. The list
 * itself goes through an adapter for List<Image> obtained from the Moshi instance.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FigureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Figure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("figcredits", "figcaption",
        "img")

    /**
     * A single nullable string adapter serves both credits and caption.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "credits")

    private val listOfImageAdapter: JsonAdapter<List<Image>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    override fun toString(): String = "GeneratedJsonAdapter(Figure)"

    override fun fromJson(reader: JsonReader): Figure {
        var credits: String? = null
        var caption: String? = null
        var images: List<Image>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Selector results 0, 1 and 2 follow the order of the names in options. Unknown keys
            // are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> credits = nullableStringAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> images = listOfImageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("images", "img", reader)
            }
        }
        reader.endObject()
        // Because the Figure constructor runs here, its wide, square and infographic images are
        // derived from the list that was just read.
        return Figure(
            credits = credits,
            caption = caption,
            images = images ?: throw Util.missingProperty("images", "img", reader)
        )
    }

    /**
     * All three keys are always written, so absent credits or caption are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Figure?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("figcredits")
        nullableStringAdapter.toJson(writer, value_.credits)
        writer.name("figcaption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("img")
        listOfImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
