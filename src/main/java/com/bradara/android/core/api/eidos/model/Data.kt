package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

/**
 * Wraps a value found under a `document` key.
 */
@JsonClass(generateAdapter = true)
data class Data<out T>(
    val document: T,
)
