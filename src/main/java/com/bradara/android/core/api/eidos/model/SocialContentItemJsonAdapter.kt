/*
 * Reads and writes SocialContentItem as a JSON object with a single "_attributes" key. The nested
 * object is handed to the SocialContentItemAttributes adapter obtained from Moshi. fromJson
 * ignores other keys and requires "_attributes" to be present and non-null. toJson writes only
 * that key.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS", "FunctionName", "RedundantVisibilityModifier")
public class SocialContentItemJsonAdapter(moshi: Moshi) : JsonAdapter<SocialContentItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_attributes")

    /**
     * Looked up once, when the adapter is built, so every rule of the nested adapter applies to
     * the inner object.
     */
    private val socialContentItemAttributesAdapter: JsonAdapter<SocialContentItemAttributes> =
            moshi.adapter(SocialContentItemAttributes::class.java, emptySet(), "attributes")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SocialContentItem").append(')') }

    public override fun fromJson(reader: JsonReader): SocialContentItem {
        var attributes: SocialContentItemAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that don't match are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull. An absent key throws missingProperty
                // below, after the whole object has been read.
                0 -> attributes = socialContentItemAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "_attributes", reader)
            }
        }
        reader.endObject()
        return SocialContentItem(
                attributes = attributes ?: throw Util.missingProperty("attributes", "_attributes",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SocialContentItem?) {
        // Null values aren't written. Callers wrap the adapter in nullSafe to allow them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_attributes")
        socialContentItemAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
