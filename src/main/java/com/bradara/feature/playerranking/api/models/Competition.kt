/*
 * Moshi-parsed competition reference; JSON must supply both id and seasonYear.
 */
package com.bradara.feature.playerranking.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Competition(val id: String, val seasonYear: String)
