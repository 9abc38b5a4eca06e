package com.bradara.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.bradara.android.core.api.eidos.model.liveblog.PostEvent

/**
 * Maps a [PostEvent.Type] to and from its numeric JSON code.
 */
class PostEventTypeAdapter {

    @FromJson
    fun fromJson(code: Int): PostEvent.Type? {
        // An unknown code yields null, not an exception; duplicate codes resolve to the first
        // constant.
        return PostEvent.Type.values().firstOrNull { it.code == code }
    }

    @ToJson
    fun toJson(type: PostEvent.Type): Int {
        return type.code
    }

}
