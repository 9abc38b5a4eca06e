/*
 * Converts SpectatorContentData to and from a JSON object with "attributes" and "files" keys,
 * using Moshi adapters for SpectatorDataAttributes and Files of SpectatorDataDocument. Reading
 * accepts the keys in any order, skips unknown ones, and requires both values to be present and
 * non-null. SpectatorContentData derives its fields in its constructor, so those derivations run
 * inside fromJson, and a failing cast there surfaces as a parsing error.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.Files

class SpectatorContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<SpectatorContentData>() {
    /**
     * Index order matches the when branches below: 0 for attributes, 1 for files.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "files")

    private val spectatorDataAttributesAdapter: JsonAdapter<SpectatorDataAttributes> = moshi.adapter(SpectatorDataAttributes::class.java, emptySet(), "attributes")

    private val filesOfSpectatorDataDocumentAdapter: JsonAdapter<Files<SpectatorDataDocument>> = moshi.adapter(Types.newParameterizedType(Files::class.java, SpectatorDataDocument::class.java), emptySet(), "files")

    override fun fromJson(reader: JsonReader): SpectatorContentData {
        var attributes: SpectatorDataAttributes? = null
        var files: Files<SpectatorDataDocument>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once instead of reaching the
                // missing-property check.
                0 -> attributes = spectatorDataAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                1 -> files = filesOfSpectatorDataDocumentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("files", "files", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never read leaves its variable null, which throws a missing-property
        // error naming the JSON key.
        return SpectatorContentData(
                attributes = attributes ?: throw Util.missingProperty("attributes",
                        "attributes", reader),
                files = files ?: throw Util.missingProperty("files", "files", reader)
        )
    }

    /**
     * Only the two constructor fields are written; the derived properties are not serialized.
     */
    override fun toJson(writer: JsonWriter, value: SpectatorContentData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        spectatorDataAttributesAdapter.toJson(writer, value.attributes)
        writer.name("files")
        filesOfSpectatorDataDocumentAdapter.toJson(writer, value.files)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(38).apply { append("GeneratedJsonAdapter(", "SpectatorContentData", ")") }.toString()
}
