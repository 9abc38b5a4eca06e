/*
 * Wraps a string-to-string map of translated names.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonTranslations(val name: Map<String, String>)
