/*
 * Wrapper whose single required data key holds a VideoDetailData object.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDetailModel(

    val data: VideoDetailData
)
