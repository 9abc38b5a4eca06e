package com.bradara.ucl.di.openers

import android.content.Intent
import com.bradara.android.videoplayer.model.VideoParams
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.eidos.video.VideoPlayerActivity
import com.bradara.feature.eidos.video.VideoPlayerParams
import com.bradara.feature.eidos.video.VideosOpener
import javax.inject.Inject
import javax.inject.Provider

/**
 * Opens a video in the eidos video player, which loads its access rights (its stream) and data, then the videos
 * of its subtype as its playlist.
 */
class VideosOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : VideosOpener {
    override fun openVideo(params: VideoParams) {
        val playerParams = VideoPlayerParams(params.videoId, false, params.competitionId)
        navigator.get().navigate { activity ->
            activity.startActivity(
                Intent(activity, VideoPlayerActivity::class.java)
                    .putExtra("EXTRA_VIDEO_ID", playerParams.videoId)
                    .putExtra("EXTRA_COMPETITION_ID", playerParams.competitionId)
                    .putExtra("EXTRA_SINGLE_VIDEO_MODE", playerParams.singleVideoMode)
                    .putExtra("EXTRA_SKIP_ADS", playerParams.skipAds)
                    .putExtra("EXTRA_CONTEXT", playerParams.videoContext)
                    .putExtra("EXTRA_APP_ID", activity.packageName)
            )
        }
    }
}
