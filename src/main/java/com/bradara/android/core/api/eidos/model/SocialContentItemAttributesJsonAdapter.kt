/*
 * Reads and writes SocialContentItemAttributes as a JSON object with the keys "emk-postid",
 * "emk-type" and "emk-posturl". fromJson walks the object once, matches each name against the
 * options table by index and keeps each value in a local. It builds the object only after
 * endObject. toJson writes the three keys in a fixed order. The id and the post URL share one
 * String adapter, while the type goes through a nullable enum adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "FunctionName", "RedundantVisibilityModifier")
public class SocialContentItemAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialContentItemAttributes>() {
    /**
     * The positions 0, 1 and 2 in this list are the cases matched in fromJson, so reordering the
     * keys changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emk-postid", "emk-type",
            "emk-posturl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableSocialContentItemTypeAdapter:
            JsonAdapter<SocialContentItemType?> = moshi.adapter(SocialContentItemType::class.java,
            emptySet(), "type")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SocialContentItemAttributes").append(')') }

    public override fun fromJson(reader: JsonReader): SocialContentItemAttributes {
        var id: String? = null
        var type: SocialContentItemType? = null
        var postUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while a missing key fails later, at
                // construction.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "emk-postid", reader)
                // The type may be null or absent without failing.
                1 -> type = nullableSocialContentItemTypeAdapter.fromJson(reader)
                2 -> postUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postUrl",
                        "emk-posturl", reader)
            }
        }
        reader.endObject()
        // If a key repeats, its last value wins because each match overwrites the local.
        return SocialContentItemAttributes(
                id = id ?: throw Util.missingProperty("id", "emk-postid", reader),
                type = type,
                postUrl = postUrl ?: throw Util.missingProperty("postUrl", "emk-posturl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SocialContentItemAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emk-postid")
        stringAdapter.toJson(writer, value.id)
        writer.name("emk-type")
        nullableSocialContentItemTypeAdapter.toJson(writer, value.type)
        writer.name("emk-posturl")
        stringAdapter.toJson(writer, value.postUrl)
        writer.endObject()
    }
}
