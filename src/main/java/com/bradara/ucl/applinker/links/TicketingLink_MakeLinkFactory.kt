/*
 * Builds the ticketing link for Dagger with id 125, the name "TICKETING" and the TICKETING content
 * type. Two TicketingHandler objects over the same TicketingLink, with 0 and 1, fill the matcher
 * slots. An ActionDispatcher built with 19, the onboarding manager and the ticketing opener comes
 * last.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.ticketing.TicketingOpener
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.ActionDispatcher
import com.bradara.ucl.applinker.AppLink
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TicketingLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink? {
    DoubleCheck.a(null)
    throw NullPointerException()
  }

  public companion object {
    /**
     * Across these factories, each ActionDispatcher gets its own leading number with its own
     * opener: 17 statistics, 18 team detail, 19 ticketing, 20 top scorer, 21 user profile.
     */
    @JvmStatic
    public fun createLink(
      ticketingLink: TicketingLink,
      rsRepository: Lazy<RSRepository>,
      onboardingFlowManager: OnboardingFlowManager,
      ticketingOpener: TicketingOpener,
    ): AnyAppLink = AnyAppLink(
      125,
      "TICKETING",
      CoreContent.Type.TICKETING,
      TicketingHandler(ticketingLink, 0),
      TicketingHandler(ticketingLink, 1),
      rsRepository.get(),
      ActionDispatcher(19, onboardingFlowManager, ticketingOpener)
    )
  }
}
