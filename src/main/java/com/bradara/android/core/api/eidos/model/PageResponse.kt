/*
 * Wraps one decoded value of any type under the JSON key model.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageResponse<T>(val model: T)
