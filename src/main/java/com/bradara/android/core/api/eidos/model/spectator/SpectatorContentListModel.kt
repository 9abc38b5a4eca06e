/*
 * Holds a parsed list: a data section plus a map of nodes keyed by string.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpectatorContentListModel(
    val data: SpectatorContentListData,
    val nodes: Map<String, SpectatorContentListNode>
)
