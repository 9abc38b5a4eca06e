/*
 * Holds the options for launching the video player, with defaults so callers name only the fields
 * they need.
 */
package com.bradara.feature.eidos.video

import com.bradara.android.videoplayer.VideoAsset

data class VideoPlayerParams(
    val competitionId: String? = null,
    val videoId: String? = null,
    val videoTitle: String? = null,
    val trackingSource: Int = -1,
    val screenTitle: String? = null,
    val videoAssets: ArrayList<VideoAsset>? = null,
    val singleVideoMode: Boolean = false,
    val skipAds: Boolean = false,
    val playlistSubType: String? = null,
    val videoContext: String = "Competition",
    val sponsor: String? = null
) {
    /**
     * Shortcut for the positional three-argument case; every other field keeps its default,
     * including trackingSource of -1.
     */
    constructor(videoId: String?, singleVideoMode: Boolean, competitionId: String?)
            : this(competitionId = competitionId, videoId = videoId, singleVideoMode = singleVideoMode, trackingSource = -1)
}
