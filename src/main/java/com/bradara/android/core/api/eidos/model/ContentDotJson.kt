/*
 * Generic envelope whose single required field is data of Data<T>.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDotJson<T>(val data: Data<T>)
