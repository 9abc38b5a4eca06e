/*
 * Moshi-parsed map of translated names, read by League.name.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Translations(val name: Map<String, String>)
