/*
 * Wraps a spectator response whose one data property must always hold content data.
 */
package com.bradara.android.core.api.eidos.model.spectator

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpectatorModel(
    val data: SpectatorContentData
)
