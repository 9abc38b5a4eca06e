/*
 * Converts between LiveBlogListResponse<T> and JSON for the element type passed in types. The
 * adapters are built once in the constructor. fromJson gathers the four fields in any key order,
 * ignores unknown keys and requires every field to be present and non-null. toJson writes the four
 * fields in a fixed order.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class LiveBlogListResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<LiveBlogListResponse<T>>() {
    /**
     * The when branches 0 to 3 rely on this order, because selectName returns the position of the
     * matched name.
     */
    val options = JsonReader.Options.of(
        "result",
        "count",
        "version",
        "totalPosts"
    )

    /**
     * types[0] is the concrete type of T, so a caller that resolves LiveBlogListResponse<X> gets a
     * list adapter that reads X elements; an empty types array throws here.
     */
    val listOfTNullableAnyAdapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java,
        types[0]
    ), emptySet(), "result")

    /**
     * count and totalPosts share this one adapter.
     */
    val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "version")

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogListResponse)"
        
    override fun fromJson(reader: JsonReader): LiveBlogListResponse<T> {
        var result: List<T>? = null
        var count: Int? = null
        var version: String? = null
        var totalPosts: Int? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once and names both the property
                // and the JSON key.
                0 -> result = listOfTNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader
                    )
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader
                    )
                2 -> version = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                3 -> totalPosts = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalPosts",
                        "totalPosts",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so that hasNext and
                    // selectName stay aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Arguments are evaluated in order, so with {"result":[],"count":3,"version":"v"}
        // totalPosts is the one reported missing; if several fields are absent, the first of
        // result, count, version and totalPosts is reported.
        return LiveBlogListResponse<T>(
            result = result ?: throw Util.missingProperty("result", "result", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            totalPosts = totalPosts ?: throw Util.missingProperty("totalPosts", "totalPosts",
                    reader)
            
        )
    }
    
    /**
     * All four keys are always written, and the Int adapter is reused for both counts.
     */
    override fun toJson(writer: JsonWriter, value: LiveBlogListResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("result")
        listOfTNullableAnyAdapter.toJson(writer, value.result)
        
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        
        writer.name("totalPosts")
        intAdapter.toJson(writer, value.totalPosts)
        
        writer.endObject()
    }
}
