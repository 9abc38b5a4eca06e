package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.TeamsHubOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The teams link: a competition's teams page or a teams push opens the competition's teams. */
@Module
@InstallIn(SingletonComponent::class)
class TeamsLink {

    @Provides
    @IntoSet
    fun createLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        teamsHubOpener: TeamsHubOpener,
    ): AppLink = AnyAppLink(
        110,
        "TEAMS",
        CoreContent.Type.TEAMS,
        TeamsHandler(this, 0),
        TeamsHandler(this, 1),
        rsRepository.get(),
        TeamsLinkAction(rsRepository, onboardingFlowManager, teamsHubOpener),
    )
}

/** Whether a universal link (index 0: a competition's teams page) or a push (any other index) is the teams link's. */
class TeamsHandler(
    val teamsLink: TeamsLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "TEAMS")
}
