/*
 * Result array of ListItem<T> entries, serialised by a generated Moshi adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListResponse<T : Any>(
    val result: List<ListItem<T>>,
)
