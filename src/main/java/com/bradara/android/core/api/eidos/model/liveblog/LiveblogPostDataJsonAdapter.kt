/*
 * Converts between LiveblogPostData and a JSON object with the keys lbPostType and lbPostEvent.
 * fromJson walks the object once, matching each key against a prebuilt options table and passing
 * the value to the nested adapter for that property. toJson writes both keys in a fixed order
 * through the same nested adapters. Neither property is required, so a missing key leaves its
 * property null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [LiveblogPostData].
 */
class LiveblogPostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveblogPostData>() {
    /**
     * Index order matters: selectName returns 0 for lbPostType and 1 for lbPostEvent, and the when
     * branches in fromJson depend on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lbPostType",
        "lbPostEvent")
    private val nullableTypeAdapter: JsonAdapter<LiveblogPostData.Type?> =
        moshi.adapter(LiveblogPostData.Type::class.java, emptySet(), "postType")
    private val nullablePostEventAdapter: JsonAdapter<PostEvent?> =
        moshi.adapter(PostEvent::class.java, emptySet(), "postEvent")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LiveblogPostData").append(')') }

    override fun fromJson(reader: JsonReader): LiveblogPostData {
        // Both values start as null, so an empty object {} parses to LiveblogPostData(postType =
        // null, postEvent = null).
        var postType: LiveblogPostData.Type? = null
        var postEvent: PostEvent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins. A key not in
            // options returns -1, and the reader skips that key and its value.
            when (reader.selectName(options)) {
                0 -> postType = nullableTypeAdapter.fromJson(reader)
                1 -> postEvent = nullablePostEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveblogPostData(
            postType = postType,
            postEvent = postEvent
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveblogPostData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lbPostType")
        nullableTypeAdapter.toJson(writer, value.postType)
        writer.name("lbPostEvent")
        nullablePostEventAdapter.toJson(writer, value.postEvent)
        writer.endObject()
    }
}
