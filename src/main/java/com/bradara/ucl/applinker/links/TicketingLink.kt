package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.ticketing.TicketingOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The ticketing link: a competition's tickets page or a ticketing push opens the ticketing screen. */
@Module
@InstallIn(SingletonComponent::class)
class TicketingLink {

    @Provides
    @IntoSet
    fun createLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        ticketingOpener: TicketingOpener,
    ): AppLink = AnyAppLink(
        125,
        "TICKETING",
        CoreContent.Type.TICKETING,
        TicketingHandler(this, 0),
        TicketingHandler(this, 1),
        rsRepository.get(),
        TicketingLinkAction(onboardingFlowManager, ticketingOpener),
    )
}

/** Whether a universal link (index 0: a competition's tickets page) or a push (any other index) is the ticketing link's. */
class TicketingHandler(
    val ticketingLink: TicketingLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "TICKETING")
}
