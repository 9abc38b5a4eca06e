/*
 * Reads and writes a LiveBlogNode as a JSON object with the keys "attributes" and "files", each
 * handed to its own Moshi adapter. fromJson leaves either field null when its key is absent or its
 * value is null, and ignores every other key. toJson writes both names in that fixed order.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveBlogNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogNode>() {

    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "files")

    private val liveBlogNodeAttributesAdapter: JsonAdapter<LiveBlogNodeAttributes?> =
        moshi.adapter(LiveBlogNodeAttributes::class.java, emptySet(), "attributes")

    private val liveBlogNodeFilesAdapter: JsonAdapter<LiveBlogNodeFiles?> =
        moshi.adapter(LiveBlogNodeFiles::class.java, emptySet(), "files")

    override fun fromJson(reader: JsonReader): LiveBlogNode {
        var _attributes: LiveBlogNodeAttributes? = null
        var _files: LiveBlogNodeFiles? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is "attributes", 1 is "files" and -1 is
            // anything else. For example, {"id":1,"files":{}} skips "id" and fills only files.
            when (reader.selectName(options)) {
                0 ->
                    _attributes = liveBlogNodeAttributesAdapter.fromJson(reader)
            1 ->
                _files = liveBlogNodeFilesAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return LiveBlogNode(
            attributes = _attributes,
            files = _files
        )
    }

    /**
     * Throws on a null node instead of writing JSON null, so callers that may pass null need the
     * nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: LiveBlogNode?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        liveBlogNodeAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("files")
        liveBlogNodeFilesAdapter.toJson(writer, value_.files)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LiveBlogNode").append(')')
    }
}
