package com.bradara.features.mas.model

import com.bradara.android.videoplayer.VideoAsset
import com.squareup.moshi.Json
import java.util.Date

/**
 * Access state for one media asset, as the media access service sends it.
 */
data class MediaAccessRights(
    @Json(name = "availableAt") val availableAt: Date?,
    @Json(name = "mediaAssetId") val mediaAssetId: String?,
    @Json(name = "hlsStreamUrl") val hlsStreamUrl: String?,
    @Json(name = "status") val status: Status
) {
    /** How the asset may be watched: through its HLS stream. */
    val accessType: VideoAsset.AccessType get() = VideoAsset.AccessType(hlsStreamUrl)
}
