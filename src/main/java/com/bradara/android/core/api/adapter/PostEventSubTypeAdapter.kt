package com.bradara.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.bradara.android.core.api.eidos.model.liveblog.PostEvent

/**
 * Maps a [PostEvent.SubType] to and from its string JSON code.
 */
class PostEventSubTypeAdapter {

    @FromJson
    fun fromJson(code: String): PostEvent.SubType? {
        // Matching is exact and case-sensitive; an unknown string yields null rather than
        // throwing.
        return PostEvent.SubType.values().firstOrNull { it.code == code }
    }

    @ToJson
    fun toJson(subType: PostEvent.SubType): String {
        return subType.code
    }

}
