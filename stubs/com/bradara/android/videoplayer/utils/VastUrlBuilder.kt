// Stand-in for the video player library's VAST pre-roll URL builder: the ad server is not rebuilt here, so no
// pre-roll URL is built (the player plays no ads).
package com.bradara.android.videoplayer.utils

object VastUrlBuilder {
    /** The pre-roll ad URL of a video; none without an ad server. */
    @Suppress("UNUSED_PARAMETER")
    fun build(competitionCode: String, appId: String, locale: String, seasonId: String?, language: String?,
              context: String, sponsorId: String?, environmentHost: String): String? = null
}
