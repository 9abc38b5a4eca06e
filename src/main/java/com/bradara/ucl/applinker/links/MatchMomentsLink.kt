/*
 * Contributes the match moments link to the multibound AppLink set. Two MatchMomentsLinkPredicate
 * instances, index 0 and 1, decide whether a universal link or a push belongs to it.
 * VideoLinkAction, built from the onboarding flow manager and VideosOpener, handles a link once it
 * matches.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The match moments link: a match moment's page or push opens its video in the video player. */
@Module
@InstallIn(SingletonComponent::class)
class MatchMomentsLink {

    /**
     * The RSRepository is taken out of its Lazy when the set is provided, not when a link arrives.
     */
    @Provides
    @IntoSet
    fun makeLink(
        videosOpener: VideosOpener,
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
    ): AppLink = AnyAppLink(
        113,
        "MATCH_MOMENTS",
        CoreContent.Type.VIDEOS,
        MatchMomentsLinkPredicate(this, 0),
        MatchMomentsLinkPredicate(this, 1),
        rsRepository.get(),
        VideoLinkAction(onboardingFlowManager, videosOpener),
    )
}
