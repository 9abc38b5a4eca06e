package com.bradara.gaminghub.bracket.core.model

import com.squareup.moshi.JsonClass

/** Whether the group and knockout predictions came too late. */
@JsonClass(generateAdapter = true)
data class PredictedTooLateOn(val groups: Boolean, val knockout: Boolean)
