/*
 * Maps LiveBlogContentData to and from JSON with five keys, all of them required and non-null when
 * reading. One String adapter serves id, title and summary, while attributes and files delegate to
 * the adapters Moshi resolves for LiveBlogContentDataAttributes and
 * Files<LiveBlogContentDataDocument>, so reading recurses into those types. fromJson reports a
 * null value with unexpectedNull while reading and a missing key with missingProperty after
 * endObject; toJson writes the keys in the same order as options.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.bradara.android.core.api.eidos.model.Files

class LiveBlogContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogContentData>() {
    /**
     * The index of each name here is the branch number used in fromJson's when.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "title", "summary", "attributes",
            "files")

    /**
     * The adapter is typed String? even though the fields are non-null; the elvis throws in
     * fromJson enforce non-null.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    val liveBlogContentDataAttributesAdapter: JsonAdapter<LiveBlogContentDataAttributes?> =
            moshi.adapter(LiveBlogContentDataAttributes::class.java, emptySet(), "attributes")

    /**
     * Files is parameterized with LiveBlogContentDataDocument so that its contents are read by
     * that type's adapter.
     */
    val filesOfLiveBlogContentDataDocumentAdapter: JsonAdapter<Files<LiveBlogContentDataDocument>?>
            =
            moshi.adapter(Types.newParameterizedType(Files::class.java,
            LiveBlogContentDataDocument::class.java), emptySet(), "files")

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveBlogContentData)"
    }
    /**
     * The first failing check decides the error: for {"id":"a","title":null}, the null title
     * throws during the loop before the missing summary is ever checked.
     */
    override fun fromJson(reader: JsonReader): LiveBlogContentData {
        var _reader: JsonReader = reader
        var id: String? = null
        var title: String? = null
        var summary: String? = null
        var attributes: LiveBlogContentDataAttributes? = null
        var files: Files<LiveBlogContentDataDocument>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null value throws immediately, naming the field
                    // and the reader's path.
                    id = stringAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("id", "id", _reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("title", "title", _reader)
                }
                2 -> {
                    summary = stringAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("summary", "summary", _reader)
                }
                3 -> {
                    attributes = liveBlogContentDataAttributesAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("attributes", "attributes", _reader)
                }
                4 -> {
                    files = filesOfLiveBlogContentDataDocumentAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("files", "files", _reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping both name and value keeps unknown keys from breaking the parse.
                    _reader.skipValue()
                }
            }
        }

        _reader.endObject()
        // Missing keys are checked in declaration order, so {} reports id as missing first.
        return LiveBlogContentData(
                id = id ?: throw Util.missingProperty("id", "id", _reader),
                title = title ?: throw Util.missingProperty("title", "title", _reader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", _reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                        _reader),
                files = files ?: throw Util.missingProperty("files", "files", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogContentData?) {
        // A null value throws here; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same fixed order: id, title, summary, attributes, files.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("attributes")
        liveBlogContentDataAttributesAdapter.toJson(writer, value.attributes)
        writer.name("files")
        filesOfLiveBlogContentDataDocumentAdapter.toJson(writer, value.files)
        writer.endObject()
    }
}
