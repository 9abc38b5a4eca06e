/*
 * Top-level response holding the list of bracket entries under "data".
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BracketApiWrapper(val data: List<BracketApiDataModel>)
