/*
 * Converts a JSON object to and from LiveBlogPostAttibutes with Moshi, handing each field to an
 * adapter fetched from the Moshi instance once, at construction. fromJson accepts keys in any
 * order, matches them by index against the options table and skips unknown keys; a repeated key
 * keeps its last value. Only eventTime is required; the other four fields stay null when absent.
 * toJson writes the five keys in a fixed order, with the property articleData stored under the
 * JSON key "content.json".
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class LiveBlogPostAttibutesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveBlogPostAttibutes>() {

    /**
     * A key's position in this list is the branch number in fromJson's when, so "content.json" at
     * index 3 fills articleData; reordering the list without the when would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liveblogPostData",
        "eventTime",
        "creator",
        "content.json",
        "nodes")

    private val nullableLiveblogPostDataAdapter: JsonAdapter<LiveblogPostData> =
        moshi.adapter(LiveblogPostData::class.java, emptySet(), "liveblogPostData")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup fails when the adapter is built.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "eventTime")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "creator")

    /**
     * The name "articleData" here only labels the property; the key actually read and written is
     * "content.json".
     */
    private val nullableLiveBlogContentDotJsonAdapter: JsonAdapter<LiveBlogContentDotJson> =
        moshi.adapter(LiveBlogContentDotJson::class.java, emptySet(), "articleData")

    private val nullableMapOfStringLiveBlogContentDataAdapter: JsonAdapter<Map<String, LiveBlogContentData>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            LiveBlogContentData::class.java), emptySet(), "nodes")

    override fun toString(): String = "GeneratedJsonAdapter(LiveBlogPostAttibutes)"

    override fun fromJson(reader: JsonReader): LiveBlogPostAttibutes {
        var liveblogPostData: LiveblogPostData? = null
        var eventTime: Date? = null
        var creator: String? = null
        var articleData: LiveBlogContentDotJson? = null
        var nodes: Map<String, LiveBlogContentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> liveblogPostData = nullableLiveblogPostDataAdapter.fromJson(reader)
                // An explicit JSON null for eventTime fails here at once, while an absent key is
                // caught only after the object ends.
                1 -> eventTime = dateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("eventTime", "eventTime", reader)
                2 -> creator = nullableStringAdapter.fromJson(reader)
                3 -> articleData = nullableLiveBlogContentDotJsonAdapter.fromJson(reader)
                4 -> nodes = nullableMapOfStringLiveBlogContentDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value discards nested objects whole, leaving the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing eventTime throws here, after endObject, so the whole object has been consumed
        // before the error.
        return LiveBlogPostAttibutes(
            liveblogPostData = liveblogPostData,
            eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
            creator = creator,
            articleData = articleData,
            nodes = nodes
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveBlogPostAttibutes?) {
        // Null is rejected rather than written; callers wanting JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("liveblogPostData")
        nullableLiveblogPostDataAdapter.toJson(writer, value.liveblogPostData)
        writer.name("eventTime")
        dateAdapter.toJson(writer, value.eventTime)
        writer.name("creator")
        nullableStringAdapter.toJson(writer, value.creator)
        writer.name("content.json")
        nullableLiveBlogContentDotJsonAdapter.toJson(writer, value.articleData)
        writer.name("nodes")
        nullableMapOfStringLiveBlogContentDataAdapter.toJson(writer, value.nodes)
        writer.endObject()
    }
}
