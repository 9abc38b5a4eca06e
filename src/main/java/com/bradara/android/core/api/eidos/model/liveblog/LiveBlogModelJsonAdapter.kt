/*
 * Converts LiveBlogModel to and from a JSON object with the keys id, attributes and files, handing
 * each value to a nested adapter taken from Moshi once at construction. fromJson gathers the three
 * values into locals in whatever key order they arrive, then builds the model after the closing
 * brace, so each key must be present and non-null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.Files

class LiveBlogModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveBlogModel>() {
    /**
     * The indices 0, 1 and 2 of these names are the branch numbers matched in fromJson, so
     * reordering the names means reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "attributes", "files")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val liveBlogAttributesAdapter: JsonAdapter<LiveBlogAttributes> =
        moshi.adapter(LiveBlogAttributes::class.java, emptySet(), "attributes")

    /**
     * The parameterized type keeps the LiveBlogDocument type argument at runtime, so Moshi
     * resolves an adapter for Files<LiveBlogDocument> rather than for a raw Files.
     */
    private val filesOfLiveBlogDocumentAdapter: JsonAdapter<Files<LiveBlogDocument>> =
        moshi.adapter(
            Types.newParameterizedType(
                Files::class.java,
                LiveBlogDocument::class.java,
            ),
            emptySet(),
            "files",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogModel)"

    override fun fromJson(reader: JsonReader): LiveBlogModel {
        var id: String? = null
        var attributes: LiveBlogAttributes? = null
        var files: Files<LiveBlogDocument>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, which is a different error from the
                // missing-key one raised when the model is built.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    attributes =
                        liveBlogAttributesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                2 ->
                    files =
                        filesOfLiveBlogDocumentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("files", "files", reader)

                -1 -> {
                    // selectName does not consume an unknown key, so both its name and its value
                    // are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared; for example
        // {"id":"a","attributes":{}} fails on files.
        return LiveBlogModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes =
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            files = files ?: throw Util.missingProperty("files", "files", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LiveBlogModel?,
    ) {
        // Null is rejected rather than written, so callers that may pass null wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        liveBlogAttributesAdapter.toJson(writer, value.attributes)
        writer.name("files")
        filesOfLiveBlogDocumentAdapter.toJson(writer, value.files)
        writer.endObject()
    }
}
