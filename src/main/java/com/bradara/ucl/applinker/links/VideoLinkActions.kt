package com.bradara.ucl.applinker.links

import com.bradara.android.videoplayer.model.VideoParams
import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.helper.videosOpener.GenericVideosOpener

/**
 * The video and match moments links' handler: opens the video that a push's or a link's "id" names. A highlights
 * video's push ("subType") asks a guest to log in instead (the video link's [loginManagerProvider]).
 */
class VideoLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val videosOpener: VideosOpener,
    val loginManagerProvider: LoginManagerProvider? = null,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        val videoId = output.value("id")
        onboardingFlowManager.setDeepLinkHandled(true)
        when {
            videoId == null -> Unit
            loginManagerProvider != null && GenericVideosOpener.isHighlightsVideo(output.value("subType")) &&
                !loginManagerProvider.isLoggedIn().value ->
                loginManagerProvider.openLogin(LoginManagerProvider.LoginPageType.LOGIN)
            else -> videosOpener.openVideo(VideoParams(output.competitionId, videoId.removeSuffix("/"), false))
        }
    }
}
