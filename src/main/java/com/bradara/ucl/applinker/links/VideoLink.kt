package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.di.navigation.LoginManagerProviderImpl
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The video link: a competition's video page or a video push opens the video in the video player. */
@Module
@InstallIn(SingletonComponent::class)
class VideoLink {

    @Provides
    @IntoSet
    fun makeLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        videosOpener: VideosOpener,
        loginManagerProviderImpl: LoginManagerProviderImpl,
    ): AppLink = AnyAppLink(
        119,
        "VIDEO",
        CoreContent.Type.VIDEOS,
        VideoHandler(this, 0),
        VideoHandler(this, 1),
        rsRepository.get(),
        VideoLinkAction(onboardingFlowManager, videosOpener, loginManagerProviderImpl),
    )
}

/** Whether a universal link (index 0: a competition's video page) or a push (any other index) is the video link's. */
class VideoHandler(
    val videoLink: VideoLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "VIDEO", "id")
}
