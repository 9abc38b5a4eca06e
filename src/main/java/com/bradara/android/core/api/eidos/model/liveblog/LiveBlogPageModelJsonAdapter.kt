/*
 * Parses and writes a LiveBlogPageModel from a JSON object with the keys "data" and "nodes".
 * "data" is required and non-null: fromJson throws if its value is null or if the key never
 * appears. "nodes" may be missing or null, and its entries are decoded by a Moshi map adapter for
 * String keys and LiveBlogNode values. Unknown keys are skipped.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LiveBlogPageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogPageModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "nodes")

    private val liveBlogModelAdapter: JsonAdapter<LiveBlogModel> =
        moshi.adapter(LiveBlogModel::class.java, emptySet(), "data")

    /**
     * MutableMap::class.java is java.util.Map, which is the type Moshi's built-in map support
     * recognises.
     */
    private val nodesAdapter: JsonAdapter<Map<String, LiveBlogNode>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            LiveBlogNode::class.java
        ), emptySet(), "nodes"
    )

    override fun fromJson(reader: JsonReader): LiveBlogPageModel {
        var _data: LiveBlogModel? = null
        var _nodes: Map<String, LiveBlogNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "data" key that is present but null fails here with unexpectedNull. This is a
                // different error from the missing-key error raised after the loop.
                0 ->
                _data = liveBlogModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                1 ->
                _nodes = nodesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveBlogPageModel(
            data = _data ?: throw Util.missingProperty("data", "data", reader),
            nodes = _nodes
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveBlogPageModel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        liveBlogModelAdapter.toJson(writer, value_.data)
        writer.name("nodes")
        nodesAdapter.toJson(writer, value_.nodes)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LiveBlogPageModel").append(')')
    }
}
