/*
 * Turns the top-level article detail JSON object into an ArticleDetailModel and writes it back
 * out. It reads and writes exactly two keys, "data" and "nodes", each through its own adapter
 * built once from the Moshi instance passed to the constructor. Both keys are required.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDetailModel>() {
    /**
     * Index 0 is "data" and index 1 is "nodes"; the branches in fromJson rely on this order.
     */
    val options = JsonReader.Options.of("data", "nodes")

    val articleDetailDataAdapter = moshi.adapter<ArticleDetailData>(
        ArticleDetailData::class.java,
        emptySet(),
        "data",
    )
    val mapOfStringArticleDetailNodeAdapter =
        moshi.adapter<Map<String, ArticleDetailNode>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ArticleDetailNode::class.java,
            ),
            emptySet(),
            "nodes",
        )

    /**
     * Any key outside the name table is skipped. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ArticleDetailModel {
        var data: ArticleDetailData? = null
        var nodes: Map<String, ArticleDetailNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but JSON null "data" fails right away with a JsonDataException
                    // naming the key and the reader path.
                    data = articleDetailDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data", "data", reader)
                }
                1 -> {
                    nodes = mapOfStringArticleDetailNodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nodes",
                            "nodes",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so nested objects under unknown
                    // keys are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks for absent keys happen only after the whole object is consumed. {"data":{...}}
        // alone therefore throws for the missing "nodes".
        return ArticleDetailModel(
            data = data ?: throw Util.missingProperty(
                "data",
                "data",
                reader,
            ),
            nodes = nodes ?: throw Util.missingProperty(
                "nodes",
                "nodes",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArticleDetailModel?,
    ) {
        // Writing a null model is refused outright; nullSafe() must wrap this adapter to emit JSON
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        articleDetailDataAdapter.toJson(
            writer,
            value.data,
        )
        writer.name("nodes")
        mapOfStringArticleDetailNodeAdapter.toJson(
            writer,
            value.nodes,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDetailModel)"
}
