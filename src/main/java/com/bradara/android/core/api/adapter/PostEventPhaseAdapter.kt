package com.bradara.android.core.api.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.bradara.android.core.api.eidos.model.liveblog.PostEvent

/**
 * Maps a [PostEvent.Phase] to and from its numeric JSON code.
 */
class PostEventPhaseAdapter {

    @FromJson
    fun fromJson(code: Int): PostEvent.Phase? {
        // An unknown code yields null, not an exception; if codes repeat, the first declared
        // constant wins.
        return PostEvent.Phase.values().firstOrNull { it.code == code }
    }

    @ToJson
    fun toJson(phase: PostEvent.Phase): Int {
        return phase.code
    }

}
