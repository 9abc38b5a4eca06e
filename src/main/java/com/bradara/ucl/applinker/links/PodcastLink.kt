package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.podcast.presentation.PodcastOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The podcast link: a competition's podcast page or a podcast push opens the podcast screen on its episode. */
@Module
@InstallIn(SingletonComponent::class)
class PodcastLink {

    @Provides
    @IntoSet
    fun makeLink(
        podcastOpener: PodcastOpener,
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
    ): AppLink = AnyAppLink(
        124,
        "PODCAST",
        CoreContent.Type.PODCAST,
        PodcastLinkPredicate(this, 0),
        PodcastLinkPredicate(this, 1),
        rsRepository.get(),
        PodcastLinkAction(onboardingFlowManager, podcastOpener),
    )
}

/** Whether a universal link (index 0: a competition's podcast page) or a push (any other index) is the podcast link's. */
class PodcastLinkPredicate(
    val podcastLink: PodcastLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "PODCAST")
}
