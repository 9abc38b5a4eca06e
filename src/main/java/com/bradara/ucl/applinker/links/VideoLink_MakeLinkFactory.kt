/*
 * Builds the video link for Dagger with id 119, the name "VIDEO" and the VIDEOS content type. Two
 * VideoHandler objects over the same VideoLink, with 0 and 1, fill the matcher slots.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.di.navigation.LoginManagerProviderImpl
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * VideoDispatchLambda is the only dispatch here that takes the LoginManagerProviderImpl. It
     * also gets the repository Lazy unresolved, and its number, 3, comes last rather than first as
     * in ActionDispatcher.
     */
    @JvmStatic
    public fun createLink(
      videoLink: VideoLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      videosOpener: VideosOpener,
      loginManagerProviderImpl: LoginManagerProviderImpl,
    ): AnyAppLink = AnyAppLink(
      119,
      "VIDEO",
      CoreContent.Type.VIDEOS,
      VideoHandler(videoLink, 0),
      VideoHandler(videoLink, 1),
      rsRepository.get(),
      VideoDispatchLambda(onboardingFlowManager, loginManagerProviderImpl, rsRepository,
          videosOpener, 3)
    )
  }
}
