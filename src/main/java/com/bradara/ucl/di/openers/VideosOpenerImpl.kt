package com.bradara.ucl.di.openers

import com.bradara.android.core.ui.video.VideoPlayerActivity
import com.bradara.android.videoplayer.model.VideoParams
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.eidos.video.VideosOpener
import javax.inject.Inject
import javax.inject.Provider

/** Opens a video in the core video player, which loads its data and stream (or asks for the login of a locked one). */
class VideosOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : VideosOpener {
    override fun openVideo(params: VideoParams) {
        navigator.get().navigate { activity -> VideoPlayerActivity.show(activity, params.videoId) }
    }
}
