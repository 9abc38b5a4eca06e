/*
 * Reads and writes ContentListModel as a JSON object holding a "data" object and a "nodes" map
 * from string keys to ContentData. Both nested adapters are fetched once from the Moshi instance
 * in the constructor and reused on every call. Both fields are required: an explicit null throws
 * unexpectedNull inside the loop, and a missing key throws missingProperty after the object is
 * closed.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentListModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContentListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "nodes")

    private val contentListModelDataAdapter: JsonAdapter<ContentListModelData> =
        moshi.adapter(ContentListModelData::class.java, emptySet(), "data")

    /**
     * The type is built as a parameterized Map<String, ContentData> so Moshi picks a map adapter
     * whose values go through the ContentData adapter.
     */
    private val mapOfStringContentDataAdapter: JsonAdapter<Map<String, ContentData>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            ContentData::class.java), emptySet(), "nodes")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ContentListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentListModel {
        var data: ContentListModelData? = null
        var nodes: Map<String, ContentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = contentListModelDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                1 -> nodes = mapOfStringContentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodes", "nodes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"data":{...}} with no nodes key, data parses fine, and then this check throws for
        // nodes.
        return ContentListModel(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            nodes = nodes ?: throw Util.missingProperty("nodes", "nodes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentListModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always data then nodes, whatever order the input used.
        writer.beginObject()
        writer.name("data")
        contentListModelDataAdapter.toJson(writer, value.data)
        writer.name("nodes")
        mapOfStringContentDataAdapter.toJson(writer, value.nodes)
        writer.endObject()
    }
}
