package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.MomentsHubOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The moments link: a competition's moments page or a moments push opens the moments hub, while moments are switched on. */
@Module
@InstallIn(SingletonComponent::class)
class MomentsLink {

    @Provides
    @IntoSet
    fun createLink(
        momentsHubOpener: MomentsHubOpener,
        onboardingFlowManager: OnboardingFlowManager,
        rsRepository: Lazy<RSRepository>,
    ): AppLink = AnyAppLink(
        118,
        "MOMENTS",
        CoreContent.Type.STORYTELLER_MOMENTS,
        MomentsLinkPredicate(this, 0),
        MomentsLinkPredicate(this, 1),
        rsRepository.get(),
        MomentsLinkAction(onboardingFlowManager, momentsHubOpener),
    )
}

/** Whether a universal link (index 0: a competition's moments page) or a push (any other index) is the moments link's. */
class MomentsLinkPredicate(
    val momentsLink: MomentsLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "MOMENTS")
}
