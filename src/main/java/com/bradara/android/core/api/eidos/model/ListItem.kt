package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

/**
 * Wrapper object holding a node's data.
 */

@JsonClass(generateAdapter = true)
data class ListItem<T>(
    val nodeData: T
)
